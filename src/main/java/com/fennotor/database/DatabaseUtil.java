/*
 * Stores a Context and its FirebaseAnalytics instance in static fields, both null until
 * InitFirebase runs.
 */
package com.fennotor.database;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class DatabaseUtil {

    private static Context mcontext;
    private static FirebaseAnalytics mFirebaseAnalytics;
    public static void InitFirebase(Context context)
    {
        // A later call overwrites both fields.
        mcontext    = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mcontext);
    }
}
