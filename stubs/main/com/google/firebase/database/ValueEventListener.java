// Stand-in for the Firebase Realtime Database (not served here): a small working in-memory database,
// values kept by path, reads answered later on the main looper. Only what the game calls.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
