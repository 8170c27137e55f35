// Stand-in for the Firebase Realtime Database (not served here): a small working in-memory database,
// values kept by path, reads answered later on the main looper. Only what the game calls.
package com.google.firebase.database;

public class DataSnapshot {

    private final FirebaseDatabase database;
    private final String path;

    DataSnapshot(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public boolean exists() {
        return database.exists(path);
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(database, path + "/" + name);
    }

    public <T> T getValue(Class<T> type) {
        // Values come back exactly as stored, so asking for another number type throws here, where
        // Firebase converts between number types.
        return type.cast(database.get(path));
    }
}
