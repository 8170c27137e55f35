/*
 * Stores and reads one JSON string per user at users/<id>/jsonData in Firebase Realtime Database
 * and passes read results to native code through FacebookPlugin.runNativeCallback. init must run
 * before the other methods: it sets myUserId and myRef. setData skips while no user is set, but
 * getData uses myRef directly.
 */
package com.fennotor.admob_ads;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.Plugin.Facebook.FacebookPlugin;

public class FirebaseUtils {
    public  static String myUserId = "";
    public  static  void init(String userId)
    {
        // The reference is rebuilt only when no id is stored yet or the id changes; repeating the
        // same id keeps it.
        if(myUserId.isEmpty() || myUserId.equals(userId) == false)
        {
            Log.i("---------buyGoods", "init:" + userId);
            myUserId = userId;
            myRef = FirebaseDatabase.getInstance().getReference("users").child(myUserId);
        }
    }
    public  static void setData(String jsonData)
    {
        if(myUserId.isEmpty() == true) return;
        // setValue replaces any string stored before.
        myRef.child("jsonData").setValue(jsonData);
    }

    public static DatabaseReference myRef;

    public static void getData()
    {

      ValueEventListener valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // 10086 delivers the stored data, 10087 reports that none is available
                if(dataSnapshot.exists())
                {
                    Log.i("--------buyGoods ", "yes!!!!!!!!");
                    // A user record without a jsonData child is reported the same way as a missing
                    // record.
                    if(dataSnapshot.child("jsonData").exists()) {
                        FacebookPlugin.runNativeCallback(10086, dataSnapshot.child("jsonData").getValue(String.class));
                    }else{
                        FacebookPlugin.runNativeCallback(10087, "");
                    }
                }else{
                    FacebookPlugin.runNativeCallback(10087, "");
                    Log.i("--------buyGoods ", "NO!!!!!!!!");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.i("--------buyGoods ", "onCancelled : " + databaseError.getMessage());
                FacebookPlugin.runNativeCallback(10087, "");
            }
        };
        // A single-value listener reads once and detaches, so each getData call produces one
        // native callback.
        myRef.addListenerForSingleValueEvent(valueEventListener);
    }
}
