// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only what the game calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {

    private static boolean userClosesEarly;

    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * A test's call: while this is set, the user closes each rewarded ad before the reward.
     */
    public static void setUserClosesEarly(boolean value) {
        userClosesEarly = value;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        load(new RewardedAd(adUnitId), callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The reward is always 1 of type "reward" here, while the real SDK takes both from the ad
        // unit's settings.
        show(activity, userClosesEarly ? null : () -> listener.onUserEarnedReward(new RewardItem(1, "reward")));
    }
}
