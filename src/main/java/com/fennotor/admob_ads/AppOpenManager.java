/*
 * Shows a held AdMob app-open ad when an ON_START lifecycle event arrives, or asks for a new one
 * when none is usable. The activity callbacks keep the latest started or resumed activity in
 * currentActivity, which onStart passes to show. loadAd hands a listener bound to this manager to
 * AppOpenAd.load. isAdAvailable gates both paths on an ad being held and loaded under four hours
 * ago.
 */
package com.fennotor.admob_ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import org.cocos2dx.cpp.MyApplication;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private MyApplication myApplication = MyApplication.getInstance();
    AppOpenAd appOpenAd;
    /**
     * Static, so every manager instance shares this flag.
     */
    static boolean isShowingAd = false;
    long loadTime;
    Activity currentActivity = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    private boolean isAdAvailable(){
        // 1000*60*60*4 is 14,400,000 ms, or four hours, and it fits in int arithmetic before the
        // long comparison.
        boolean wasLoadTimeLessThanNHoursAgo = (new Date().getTime() - loadTime) < (1000*60*60*4);
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo;
    }

    public final void loadAd(){
        // Skips the request while a fresh ad is held, so repeated starts don't stack loads.
        if(isAdAvailable()) return;

        loadCallback = new OpenAdLoadListener(this);

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(myApplication, "ca-app-pub-0000000000000000/0000000000",
                request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that isn't the tracked activity.
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if(!isShowingAd && isAdAvailable()){
            Log.d("-------AppOpenManager", "Will show ad.");
            // The content callback receives this manager.
            appOpenAd.show(currentActivity, new OpenAdContentCallback(this));
        } else {
            Log.d("-------AppOpenManager", "Can not show ad.");
            // Starts a load so that a later start can show the ad.
            loadAd();
        }
        Log.d("-------AppOpenManager", "onStart");
    }
}
