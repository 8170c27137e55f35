/*
 * Connects a Cocos2d-x game to Android ads, billing, analytics, sharing and the consent prompt
 * through static methods that the native side calls. The constructor must run first: it stores the
 * activity in the static _instance, creates the Firebase and Facebook event loggers, and starts
 * the consent check, and most methods depend on those static fields. Requests that touch the UI
 * are posted with runOnUiThread. Results go back to the game through the run*Callback helpers,
 * which queue a native method on the GL thread. sIndex and time are static state shared between a
 * caller and the Runnable or worker thread it starts.
 */
package com.fennotor;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.vending.billing.GoogleBillingUtil;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fennotor.admob_ads.Admanager;
import com.fennotor.admob_ads.AppUpDate;
import com.fennotor.admob_ads.ExitView;
import com.fennotor.admob_ads.FirebaseUtils;
import com.fennotor.admob_ads.ICallBack;
import com.fennotor.database.KeyValue;
import com.fennotor.purchase.GameConfig;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.HashMap;

import org.Plugin.Facebook.FacebookShare;
import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class FennoTorSdk {

    /**
     * Assigned only by the constructor; every static method that reaches mActivity goes through
     * it, so it must be constructed before the game calls in.
     */
    public static FennoTorSdk _instance;

    private AppActivity mActivity;

    private static FirebaseAnalytics mFirebaseAnalytics;
    private static AppEventsLogger logger;
    /**
     * Fetched lazily on the first consent check and reused by later constructions.
     */
    private static ConsentInformation consentInformation;

    /**
     * The loggers are assigned before the consent request so analytics calls made while the
     * consent form is pending still find them set.
     */
    public FennoTorSdk(AppActivity activity) {

        mActivity = activity;

        _instance = this;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        logger = AppEventsLogger.newLogger(mActivity);

        loadGooglePrivacyPolicy(mActivity);

    }

    public static void hideBanner(int adindex) {

    }

    public static void showBanner(int adindex) {

        _instance.mActivity.runOnUiThread(new Runnable() {
            public void run() {

            }
        });

    }

    /**
     * The Admanager call is posted, so this returns at once and the caller receives no result or
     * error.
     */
    public static void showInters(int adindex) {

        _instance.mActivity.runOnUiThread(new Runnable() {
            public void run() {

                Admanager.showInters(adindex);

            }
        });

    }

    public static void loadInters(int adindex) {

        _instance.mActivity.runOnUiThread(new Runnable() {
            public void run() {

                Admanager.Loadinters(adindex);

            }
        });

    }

    /**
     * Unlike the show and load calls, this query runs directly on the calling thread so it can
     * return a value synchronously.
     */
    public static boolean hasInters(int adindex) {

        return Admanager.hasInters(adindex);

    }

    public static boolean hasNative(int adindex) {

        return false;

    }

    /**
     * Written by the caller and read later inside the posted Runnable, so a second showNative or
     * hideNative call made before the first Runnable runs changes what the first one sees.
     */
    private static int sIndex;

    /**
     * Mapping: 0 or 1 (and negatives) gives 12, 2 gives 11, 3 or 4 gives 13, 5 gives 10, 6
     * stays 6, and anything above 6 returns without posting.
     */
    public static void showNative(int adindex) {

        // Map the game's native slot to an internal index; only 10 (exit view) is shown
        if (adindex < 2) {

            sIndex = 12;

        } else if (adindex < 3) {

            sIndex = 11;

        } else if (adindex < 5) {

            sIndex = 13;

        } else if (adindex < 6) {

            sIndex = 10;

        } else if (adindex != 6) {

            return;

        } else {

            sIndex = adindex;

        }

        _instance.mActivity.runOnUiThread(new Runnable() {
            public void run() {

                // Only an input of 5, which maps to 10, leads to a visible effect; every other
                // mapped index posts a Runnable that does nothing.
                if (sIndex == 10) {

                    Admanager.show_ExitView();

                }

            }
        });

    }

    public static void hideNative(int adindex) {

        // The raw index is stored with no mapping, so here only an input of 5 reaches ExitView.
        sIndex = adindex;

        _instance.mActivity.runOnUiThread(new Runnable() {
            public void run() {

                if (sIndex == 5) {

                    ExitView.setVisible();
                }

            }
        });

    }

    /**
     * The slot index is ignored; availability is a single global state in Admanager.
     */
    public static boolean hasVideo(int adindex) {

        return Admanager.HasRewardVideo();

    }

    public static void showVideo(int adindex) {

        _instance.mActivity.runOnUiThread(new Runnable() {
            public void run() {

                // The listener is registered before the ad is shown so it is in place for both
                // outcomes: closing reports result 0 and completing reports result 1, always with
                // videoType 1.
                Admanager.setCallBack(new ICallBack() {

                    @Override
                    public void onCloseCallBack(String type) {

                        runVideoCallback(0, 1);

                    }

                    @Override
                    public void onCompleteCallBack(String type) {

                        runVideoCallback(1, 1);

                    }
                });

                Admanager.showRewardVideo();
            }
        });
    }

    public static void buyGoods(int index) throws RemoteException, IntentSender.SendIntentException {

        Log.e("------buyGoods", "buyGoods:" + index);

        _instance.mActivity.runOnUiThread(() -> {

            // A new listener is set on every purchase and captures this call's index, so a result
            // is reported under the index of the most recent buyGoods call.
            GoogleBillingUtil.getInstance().setOnPurchaseFinishedListener(new GoogleBillingUtil.OnPurchaseFinishedListener() {

                @Override
                public void onPurchaseError() {

                }

                public void onPurchaseSuccess() {
                    runBuyCallback(1, index);

                };

                @Override
                public void onPurchaseFail(int errorcode) {
                    Log.e("------buyGoods", "onPurchaseFail:" + errorcode);
                    runBuyCallback(0, index);

                }

            });

            // The index is looked up in SKU_MAP; both the "inapp" and "subs" types start a
            // purchase with purchaseInApp, and any other type starts nothing and reports nothing.
            KeyValue k = GameConfig.SKU_MAP.get(index);

            if (k.getType().equals("inapp")) {
                GoogleBillingUtil.getInstance().purchaseInApp(_instance.mActivity, k.getSku());

            }

            if (k.getType().equals("subs")) {
                GoogleBillingUtil.getInstance().purchaseInApp(_instance.mActivity, k.getSku());

            }

        });
    }

    public static void UMStartLevel(String levelid) {

    }

    public static void UMFailLevel(String levelid) {

    }

    public static void UMFinishLevel(String levelid) {

    }

    public static void UMUserAgent(String keyname, String productid) {

        // Branch order matters: keyname "use" or "LEVEL" ends the chain before later productid
        // checks, so "use" with "rate" does nothing.
        if (keyname.equals("use")) {

            // nothing to do for "use" events

        } else if (productid.equals("rate")) {

            Admanager.toRating();

        } else if (keyname.equals("LEVEL")) {

            // nothing to do for "LEVEL" events

        } else if (productid.equals("newgame")) {

            Admanager.newGame();

        } else if (productid.equals("gotoPrivacyClause")) {

            Admanager.toMore("http://www.sample-studio.example/private.htm");

        } else if (productid.equals("like")) {

            Admanager.toMore("https://www.facebook.com/sample-page-0000/");

        } else if (productid.equals("first_ad_impression") || productid.equals("first_day3_start")) {

            // Each service receives its own prefix on the same id, e.g. productid
            // "first_day3_start" is logged as "fireb_first_day3_start", "af_first_day3_start" and
            // "fb_first_day3_start".
            mFirebaseAnalytics.logEvent("fireb_" + productid, new Bundle());

            AppsFlyerLib.getInstance().logEvent(_instance.mActivity.getApplicationContext(), "af_" + productid, new HashMap<String, Object>());

            logger.logEvent("fb_" + productid);

        }

    }

    public static void setIsChild(int isChild) {

    }

    /**
     * Fills the bundle according to keyname and then logs the event under that name; an unmatched
     * keyname is still logged, with an empty bundle.
     */
    public static void FirebaselogEvent(String keyname, String value1, String value2, String value3) {

        Bundle params = new Bundle();

        switch (keyname) {

            case "level_up":

                // Reaching level "1" resets the user_level property to "0" before the event is
                // logged.
                if (value2.equals("1")) {

                    mFirebaseAnalytics.setUserProperty("user_level", "0");

                }

                params.putString(FirebaseAnalytics.Param.CHARACTER, value1);
                params.putString(FirebaseAnalytics.Param.LEVEL, value2);

                break;

            case "earn_virtual_currency":

                params.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, value1);
                params.putString(FirebaseAnalytics.Param.VALUE, value2);

                break;
            case "spend_virtual_currency":

                params.putString(FirebaseAnalytics.Param.ITEM_NAME, value1);
                params.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, value2);
                params.putString(FirebaseAnalytics.Param.VALUE, value3);

                break;
            case "select_content":

                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, value1);
                params.putString(FirebaseAnalytics.Param.ITEM_ID, value2);

                break;
            case "post_score":

                params.putString(FirebaseAnalytics.Param.LEVEL, value2);
                params.putString(FirebaseAnalytics.Param.CHARACTER, value1);
                params.putString(FirebaseAnalytics.Param.SCORE, value3);

                // Besides logging the score, post_score keeps the user_level property in step with
                // the level value passed in value2.
                mFirebaseAnalytics.setUserProperty("user_level", value2);

                break;
            case FirebaseAnalytics.Event.UNLOCK_ACHIEVEMENT:

                params.putString(FirebaseAnalytics.Param.ACHIEVEMENT_ID, value1);

                break;
            // Tutorial begin and complete share one branch and both record value1 as the level.
            case FirebaseAnalytics.Event.TUTORIAL_COMPLETE:
            case FirebaseAnalytics.Event.TUTORIAL_BEGIN:

                params.putString(FirebaseAnalytics.Param.LEVEL, value1);

                break;

        }

        mFirebaseAnalytics.logEvent(keyname, params);

    }

    public static void SetUserProperty(String user_levelvalue) {

        mFirebaseAnalytics.setUserProperty("user_level", user_levelvalue);

    }

    public static void FacebookShare() {

        FacebookShare.ImageShare(_instance.mActivity);

    }

    public static boolean isFacebookShare() {

        // Reports whether the Facebook app package is installed, which the game can use to decide
        // whether to offer sharing.
        return checkFacebookExist(_instance.mActivity);
    }

    public static void runHasCallback(int buyindex, int result) {

        // queueEvent defers the native call to the Cocos2d-x GL thread, so the game's handler runs
        // on its own thread instead of the UI or worker thread that produced the result.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

            @Override

            public void run() {

                HasCallBack(buyindex, result);

            }

        });

    }

    /**
     * Implemented in the game's native library; it is called only through runHasCallback.
     */
    public static native void HasCallBack(int buyindex, int result);

    public static boolean checkFacebookExist(Context context) {

        return checkApkExist(context, "com.facebook.katana");

    }

    public static boolean checkApkExist(Context context, String packageName) {

        // Null or empty package names return false without querying the PackageManager.
        if (TextUtils.isEmpty(packageName))

            return false;

        try {

            // The flag includes packages that were uninstalled with their data kept, so such a
            // package still counts as present; a NameNotFoundException means it is absent.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);

            return true;

        } catch (PackageManager.NameNotFoundException e) {

            return false;

        }

    }

    public static void runAdCallback(int buyindex, int result) {

        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

            @Override

            public void run() {

                AdCallBack(buyindex, result);

            }

        });

    }

    public static native void AdCallBack(int buyindex, int result);

    /**
     * resultCode is 1 for a completed video and 0 for a closed one, as sent by showVideo.
     */
    public static void runVideoCallback(int resultCode, int videoType) {

        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

            @Override

            public void run() {

                VideoCallBack(resultCode, videoType);

            }

        });

    }

    public static native void VideoCallBack(int resultCode, int videoType);

    /**
     * resultCode is 1 for success and 0 for failure, paired with the index of the purchase that
     * was started.
     */
    public static void runBuyCallback(int resultCode, int index) {

        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

            @Override

            public void run() {

                BuyCallBack(resultCode, index);

            }

        });

    }

    public static native void BuyCallBack(int resultCode, int index);

    // Cached server date as year * 1000 + day of year; -200 means not fetched yet
    private static volatile long time = -200;

    public static void runGetDateCallBack(long date) {

        // This callback alone checks for the GL view and silently drops the date if the view does
        // not exist yet.
        if(Cocos2dxGLSurfaceView.getInstance()!=null) {

            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

                @Override

                public void run() {

                    GetDateCallBack(date);

                }

            });

        }

    }

    public static native void GetDateCallBack(long date);

    public static void runGetUserPurchasesCallBack(int count) {

        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

            @Override

            public void run() {

                GetUserPurchasesCallBack(count);

            }

        });

    }

    public static native void GetUserPurchasesCallBack(int count);

    public static void getUserPurchases() {

        // The subscription count is read on a background thread and then returned through the
        // GL-thread callback.
        new Thread(new Runnable() {

            @Override

            public void run() {

                int count = GoogleBillingUtil.getInstance().getPurchasesSizeSubs();

                // Zero or a negative count is reported as -200, so the game only ever receives a
                // positive count or -200.
                if (count > 0) {

                    runGetUserPurchasesCallBack(count);

                } else {

                    runGetUserPurchasesCallBack(-200);

                }

            }
        }).start();

    }

    /**
     * The first call while time is -200 only starts a fetch and sends no callback; the cached
     * value reaches the game on a later call through the else branch.
     */
    public static void getDate() {

        if (time == -200) {

            new Thread(new Runnable() {

                @Override

                public void run() {

                    try {

                        URL url = new URL("https://www.google.com");

                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                        // The one-second connect timeout bounds the wait; any exception, including
                        // a timeout, resets time to -200, so the next call tries again.
                        urlConnection.setConnectTimeout(1000);

                        urlConnection.connect();

                        // The date comes from the response's Date header; if it is missing,
                        // getDate returns 0, and the code below turns that into year 1970, day 1,
                        // giving 1970001.
                        long date = urlConnection.getDate();

                        urlConnection.disconnect();

                        Calendar calendar = Calendar.getInstance();

                        calendar.setTimeInMillis(date);

                        int d = calendar.get(Calendar.DAY_OF_YEAR);

                        // For example, day 45 of year Y gives Y * 1000 + 45, so values keep
                        // their order across years because a day of year never exceeds 366.
                        int y = calendar.get(Calendar.YEAR) * 1000;

                        // Because time is volatile, this write from the worker thread is visible
                        // to the next getDate caller.
                        time = y + d;

                    } catch (Exception e) {

                        time = -200;

                    }

                }
            }).start();

        } else {

            // The cached value is posted to the game without another network request.
            runGetDateCallBack(time);

        }

    }

    public static boolean isUpDate() {

        return AppUpDate.isUpDate();

    }

    public static void firebaseSaveDate(String data) {

        FirebaseUtils.setData(data);

    }

    public static void firebaseGetDate() {

        FirebaseUtils.getData();

    }
    /**
     * Called from every construction; the request runs with the under-age-of-consent tag set to
     * false.
     */
    public static void loadGooglePrivacyPolicy(Activity activity) {

        if (consentInformation == null) consentInformation = UserMessagingPlatform.getConsentInformation(activity);

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // Only after the consent status is updated is the form loaded, and it is shown only when
        // the platform reports it is required; errors from both the update and the form are
        // ignored, so the game continues either way.
        consentInformation.requestConsentInfoUpdate(activity, params, () -> {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
            });
        }, formError -> {
        });
    }
}
