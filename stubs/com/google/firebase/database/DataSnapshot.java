package com.google.firebase.database;

import org.json.JSONObject;

/**
 * Stand-in for a Firebase Realtime Database snapshot: the value at one location of the JSON file.
 */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }

    /**
     * The value here, or null where the location holds nothing.
     */
    public Object getValue() {
        // Gives org.json values, unlike Firebase, which gives Map, List, Long or Double.
        return value;
    }
}
