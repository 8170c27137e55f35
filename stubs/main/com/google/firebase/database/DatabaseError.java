// Stand-in for the Firebase Realtime Database (not served here): a small working in-memory database,
// values kept by path, reads answered later on the main looper. Only what the game calls.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
