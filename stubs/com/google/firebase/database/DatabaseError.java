package com.google.firebase.database;

/**
 * Stand-in for a Firebase Realtime Database error.
 */
public class DatabaseError {

    DatabaseError() {
    }
}
