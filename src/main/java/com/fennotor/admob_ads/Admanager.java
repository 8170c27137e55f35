/*
 * Wraps Google Mobile Ads for one Android activity: it loads and shows interstitial and rewarded
 * ads and opens store pages and the exit dialog. Initadmob must run first, because every load and
 * show uses the stored mactivity. The interstitial path caches one ad in mInterstitialAd, drops it
 * once shown and reloads after dismissal or failure. Rewarded ads use one slot per
 * FINAL_STRING.adList entry, checked through FINAL_STRING.isLoadOk and the shared
 * FINAL_STRING.isLoading flag, and report outcomes through the ICallBack given to setCallBack.
 * isClickAD is set while an ad is on screen, and AppRestartOpenManager.onStart reads it.
 */
package com.fennotor.admob_ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class Admanager {
    /**
     * Set by Initadmob and passed to every ad load and show, so nothing here works before that
     * call.
     */
    public static Activity mactivity;
    public static Context mcontext;
    private static LinearLayout banner_container;
    private static LinearLayout.LayoutParams banner_layoutparams;
    private static LinearLayout.LayoutParams nativead_layoutparams;
    private static AdView adView;

    private static InterstitialAd mInterstitialAd;
    private static View bannerView;
    /**
     * Slot i holds the rewarded ad loaded from FINAL_STRING.adList[i]; a slot is ready only when
     * it is non-null and FINAL_STRING.isLoadOk[i] is true.
     */
    private static RewardedAd[] rewardedAdList = new RewardedAd[FINAL_STRING.adList.length];
    /**
     * Set by the reward listener during playback and read on dismissal to choose between the
     * complete and close callbacks.
     */
    private static boolean isRewardEarned = false;
    private static boolean IsVideoReward = false;
    private static boolean isLoading = true;
    public static boolean[] installAd = new boolean[4];
    public static boolean isClickAD = false;
    /**
     * Counts delayed retries after slot 0 fails to load; it only grows, so the retry delay grows
     * with it.
     */
    private static int loadNum = 0;

    /**
     * Called without a null check when a rewarded ad closes or fails, so setCallBack must run
     * before a rewarded ad is shown.
     */
    private static ICallBack _callBack;

    public static void setCallBack(ICallBack callback) {
        _callBack = callback;
    }

    /**
     * The context must be an Activity or the cast throws; initialization completion is not
     * awaited, so loads may be requested right away.
     */
    public static void Initadmob(Context context) {
        mcontext = context;
        mactivity = (Activity) context;

        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

    }

    public static void Initinters() {
        Loadinters(0);
    }

    /**
     * type is ignored; the ad arrives asynchronously, and a failed load only clears the cache,
     * leaving the next hasInters or showInters call to request another.
     */
    public static void Loadinters(int type) {
        AdRequest interRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mactivity, FINAL_STRING.Admob_INTERS, interRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * When nothing is cached the caller gets no ad this time; a load is started so a later call
     * can succeed.
     */
    public static void showInters(int type) {
        if (mInterstitialAd != null) {
            // The callback is attached before show so the shown, dismissed and failed events are
            // all caught.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Loadinters(0);
                    isClickAD = false;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show. The spent ad is dropped and
                    // a new one loaded.
                    mInterstitialAd = null;
                    Loadinters(0);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    mInterstitialAd = null;
                    // Marks an ad as on screen so AppRestartOpenManager.onStart skips its app-open
                    // ad when the app comes back from this ad.
                    isClickAD = true;
                }
            });
            mInterstitialAd.show(mactivity);
        } else {
            Loadinters(0);
            MyLog.e("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Polling doubles as preloading: a false answer always starts a load.
     */
    public static boolean hasInters(int type) {
        if (mInterstitialAd != null) return true;
        Loadinters(0);
        return false;
    }

    public static void InitRewardVideo() {
        // Marks a load in progress before slot 0 starts, so HasRewardVideo won't begin a second
        // load meanwhile.
        FINAL_STRING.isLoading = true;
        createAndLoadRewardedAd(0);
    }

    public static void createAndLoadRewardedAd(final int index) {
        // The slot counts as not ready until this load succeeds; index must be within adList.
        FINAL_STRING.isLoadOk[index] = false;
        RewardedAd.load(mactivity, FINAL_STRING.adList[index],
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAdList[index] = ad;
                        FINAL_STRING.isLoadOk[index] = true;
                        // Clearing the shared flag and calling HasRewardVideo 2 s later fills the
                        // slots one at a time: slot 0 loads, then slot 1 is found empty and
                        // loaded, and so on.
                        FINAL_STRING.isLoading = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Admanager.HasRewardVideo();
                            }
                        }, 2000);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        rewardedAdList[index] = null;
                        // Clearing both flags lets a later HasRewardVideo call retry this slot.
                        FINAL_STRING.isLoading = FINAL_STRING.isLoadOk[index] = false;
                        // Retry the first slot with a growing delay, a limited number of times
                        if (index == 0) {
                            // Retries run for loadNum 0 to 5 with delays of 0, 2, 4, 6, 8 and 10
                            // seconds; after six failures no more retries are scheduled.
                            if (loadNum <= 5) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        HasRewardVideo();
                                    }
                                }, 1000 * 2 * loadNum);
                                loadNum++;
                            }
                        }

                    }
                });
    }

    /**
     * Returns true if any slot is ready; the first slot that is not ready starts a load only when
     * none is in progress, so each call starts at most one load.
     */
    public static Boolean HasRewardVideo() {
        boolean hasReward = false;
        for (int i = 0; i < FINAL_STRING.adList.length; i++) {

            if (rewardedAdList[i] != null && FINAL_STRING.isLoadOk[i]) {
                hasReward = true;
            } else {
                // Start loading a missing ad unless a load is already in progress
                if (!FINAL_STRING.isLoading) {
                    // Set before the load is posted so later iterations and later calls see a load
                    // in progress.
                    FINAL_STRING.isLoading = true;
                    // Copied because the lambda needs an effectively final index.
                    int j = i;
                    mactivity.runOnUiThread(() -> {
                        createAndLoadRewardedAd(j);
                    });
                }

            }
        }
        return hasReward;
    }

    /**
     * Shows the lowest-index ready slot; if none is ready nothing is shown and no callback fires.
     */
    public static void showRewardVideo() {
        if (HasRewardVideo()) {
            for (int i = 0; i < FINAL_STRING.adList.length; i++) {
                if (rewardedAdList[i] != null && FINAL_STRING.isLoadOk[i]) {
                    showRewardVideos(i);
                    break;
                }
            }
        }

    }

    /**
     * The slot is cleared on dismissal or show failure, so HasRewardVideo treats it as empty and
     * reloads it.
     */
    private static void showRewardVideos(final int index) {
        RewardedAd rewardedAd = rewardedAdList[index];
        if (rewardedAd != null) {
            isRewardEarned = false;
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    isRewardEarned = false;
                    isClickAD = true;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    rewardedAdList[index] = null;
                    _callBack.onCloseCallBack("video");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    rewardedAdList[index] = null;
                    // Complete is reported only if onUserEarnedReward fired during this showing;
                    // otherwise the close callback runs.
                    if (isRewardEarned) {
                        _callBack.onCompleteCallBack("video");
                    } else {
                        _callBack.onCloseCallBack("video");
                    }
                    isRewardEarned = false;
                    isClickAD = false;
                }
            });
            rewardedAdList[index].show(mactivity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                    isRewardEarned = true;
                }
            });
        } else {
            MyLog.e("TAG", "The rewarded ad wasn't loaded yet.");
        }
    }

    /**
     * The first call only builds the dialog hidden; later calls toggle it.
     */
    public static void show_ExitView() {
        ExitView.setVisible();
    }

    /**
     * Opens this app's store page through the market scheme; if no activity handles the intent,
     * the exception is swallowed and nothing happens.
     */
    public static void toRating() {
        String str = "market://details?id=" + mactivity.getPackageName();
        Uri uri = Uri.parse(str);
        MyLog.e("---toRating", "aaaaaaaaaaaaaa = " + uri);
        if (uri != null) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                mactivity.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    /**
     * Opens a fixed store listing with a referrer parameter, with the same handling as toRating.
     */
    public static void newGame() {
        String str = "https://play.google.com/store/apps/details?id=com.fennotor.farmharvestpop&referrer=utm_source%3Dfarmharvest3";
        Uri uri = Uri.parse(str);
        MyLog.e("---newGame", "to farm3 = " + uri);
        if (uri != null) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                mactivity.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    /**
     * A null or empty string does nothing; unhandled links are ignored.
     */
    public static void toMore(String str) {
        if (!TextUtils.isEmpty(str)) {
            Uri uri = Uri.parse(str);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                mcontext.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    /**
     * Returns the device's Settings.Secure.ANDROID_ID value.
     */
    public static String GetAndroid(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}
