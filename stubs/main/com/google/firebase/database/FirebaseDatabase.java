// Stand-in for the Firebase Realtime Database (not served here): a small working in-memory database,
// values kept by path, reads answered later on the main looper. Only what the game calls.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    private final Map<String, Object> values = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /**
     * Whether a value is stored at this path or below it.
     */
    synchronized boolean exists(String path) {
        for (String key : values.keySet()) {
            if (key.equals(path) || key.startsWith(path + "/")) {
                return true;
            }
        }
        return false;
    }

    synchronized Object get(String path) {
        return values.get(path);
    }

    /**
     * Replaces what is stored at this path, with all below it.
     */
    synchronized void set(String path, Object value) {
        values.keySet().removeIf(key -> key.startsWith(path + "/"));
        // A null value is kept as an entry, so exists still answers true, where Firebase would
        // delete the path instead.
        values.put(path, value);
    }
}
