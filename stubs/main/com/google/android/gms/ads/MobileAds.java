// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only what the game calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i(FullScreenAd.TAG, "initialize");
        // Calls the listener at once, inside initialize, unlike Google Mobile Ads, which calls it
        // when initialization completes.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
