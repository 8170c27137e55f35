// Stand-in for the Firebase Realtime Database (not served here): a small working in-memory database,
// values kept by path, reads answered later on the main looper. Only what the game calls.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path + "/" + name);
    }

    public void setValue(Object value) {
        database.set(path, value);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        // The snapshot reads the store when it is used, not as it stood when the read was asked,
        // and onCancelled is never called.
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(database, path)));
    }
}
