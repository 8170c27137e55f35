// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only what the game calls.
// The part that its full-screen ads share: a load answers later on the main looper with an ad for
// the unit id (or no fill, when a test asks for it), and a shown ad stays on screen SHOW_MILLIS
// (or fails to show, when a test asks for it).
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class FullScreenAd {

    public static final String TAG = "Ads";
    public static final long SHOW_MILLIS = 5000;

    private static boolean noFill;
    private static boolean showFails;

    final String adUnitId;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * A test's call: loads fail with no fill while this is set.
     */
    public static void setNoFill(boolean value) {
        noFill = value;
    }

    /**
     * A test's call: shows fail while this is set.
     */
    public static void setShowFails(boolean value) {
        showFails = value;
    }

    protected static <AdT extends FullScreenAd> void load(AdT ad, AdLoadCallback<AdT> callback) {
        Log.i(TAG, "load " + ad.getClass().getSimpleName() + " " + ad.adUnitId);
        // Answered on the main looper with no network request, and failing only when a test sets
        // no fill, unlike Google Mobile Ads.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                callback.onAdFailedToLoad(new LoadAdError());
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the ad: showed now; the reward (where there is one) and the dismissal when it ends.
     */
    protected void show(Activity activity, Runnable reward) {
        if (showFails) {
            Log.i(TAG, "failed to show " + getClass().getSimpleName());
            callback.onAdFailedToShowFullScreenContent(new AdError());
            return;
        }
        Log.i(TAG, "show " + getClass().getSimpleName() + " " + adUnitId);
        callback.onAdShowedFullScreenContent();
        // The ad ends by itself after SHOW_MILLIS, with the reward just before, unlike Google
        // Mobile Ads, where the user closes it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (reward != null) {
                reward.run();
            }
            Log.i(TAG, "dismissed " + getClass().getSimpleName());
            callback.onAdDismissedFullScreenContent();
        }, SHOW_MILLIS);
    }
}
