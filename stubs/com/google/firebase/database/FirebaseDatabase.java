package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client (its Android client is not served and its
 * server can't be had here): the database is a JSON file whose path the system property
 * firebase.database.file gives, by default stubs/database.json.
 */
public class FirebaseDatabase {
    private final String file;

    private FirebaseDatabase(String file) {
        this.file = file;
    }

    public static FirebaseDatabase getInstance() {
        // New each call; Firebase returns one shared instance.
        return new FirebaseDatabase(System.getProperty("firebase.database.file", "stubs/database.json"));
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(file, path);
    }
}
