package com.fennotor.admob_ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import org.cocos2dx.cpp.MyApplication;

/**
 * Shows an app open ad when the whole process returns to the foreground. The activity callbacks
 * only track which activity to show it on.
 */
public class AppRestartOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
  private static final String LOG_TAG = "AppRestartOpenManager";
  private AppOpenAd appOpenAd = null;
  private AppOpenAd.AppOpenAdLoadCallback loadCallback;
  private Activity currentActivity;
  private MyApplication myApplication;
  /**
   * Static, so "showing" is shared by every instance.
   */
  private static boolean isShowingAd = false;
  private long loadTime = 0;
  private int onStartNum = 0;
  /**
   * Constructor.
   */
  public AppRestartOpenManager() {}
  /**
   * Only this constructor registers for events. An instance from the no-argument constructor gets
   * no callbacks and has a null myApplication, which fetchAd needs.
   */
  public AppRestartOpenManager(MyApplication myApplication) {
    this.myApplication = myApplication;
    this.myApplication.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }
  /**
   * Request an ad.
   */
  public void fetchAd() {
    // Have unused ad, no need to fetch another.
    if (isAdAvailable()) {
      return;
    }
    loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
      /**
       * Called when an app open ad has loaded.
       *
       * @param ad the loaded app open ad.
       */
      @Override
      public void onAdLoaded(AppOpenAd ad) {
        super.onAdLoaded(ad);
        appOpenAd = ad;
        // Timestamped so isAdAvailable can reject an ad loaded four or more hours ago.
        loadTime = (new Date()).getTime();
      }

      /**
       * Called when an app open ad has failed to load.
       *
       * @param loadAdError the error.
       */
      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError) {
        // No retry here. The next fetch happens on the next showAdIfAvailable call.
        super.onAdFailedToLoad(loadAdError);
      }
    };
    AdRequest request = new AdRequest.Builder().build();
    AppOpenAd.load(
            myApplication,FINAL_STRING.Admob_Open_AD, request,
        loadCallback);
  }
  /**
   * Shows the ad if one isn't already showing.
   */
  public void showAdIfAvailable() {
    // If the app open ad is already showing, do not show the ad again.
    if (!isShowingAd && isAdAvailable()) {
      Log.d(LOG_TAG, "Will show ad.");
      FullScreenContentCallback fullScreenContentCallback =
          new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              // Set the reference to null so isAdAvailable() returns false.
              appOpenAd = null;
              isShowingAd = false;
              fetchAd();
            }

            // A failed show leaves appOpenAd set and isShowingAd false, so the same ad can be
            // tried on the next start.
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
            }

            @Override
            public void onAdShowedFullScreenContent() {
              isShowingAd = true;
            }
          };
      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
      // currentActivity is the last started or resumed activity. It becomes null after
      // onActivityDestroyed.
      appOpenAd.show(currentActivity);
    } else {
      Log.d(LOG_TAG, "Can not show ad.");
        fetchAd();
    }
  }
  /**
   * Checks whether the ad was loaded less than the given number of hours ago.
   */
  private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
    // Before any load loadTime is 0, so the difference is huge; availability then depends on
    // appOpenAd being non-null.
    long dateDifference = (new Date()).getTime() - this.loadTime;
    long numMilliSecondsPerHour = 3600000;
    return (dateDifference < (numMilliSecondsPerHour * numHours));
  }
  /**
   * Check if ad exists and can be shown.
   */
  public boolean isAdAvailable() {
    // A loaded ad is only used within four hours of loading.
    return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
  }
  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }
  @Override
  public void onActivityStopped(Activity activity) {
  }
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
  @Override
  public void onActivityPaused(Activity activity) {
  }
  @Override
  public void onActivityResumed(Activity activity) {
     currentActivity = activity;

  }
  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
  @Override
  public void onActivityDestroyed(Activity activity) {
    currentActivity = null;
  }
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void  onStart() {
    // Start 0 is the cold launch and shows no ad. Later starts show one unless the app is
    // returning from an ad, e.g. launch (0) no ad, background then return (1) ad.
    if(onStartNum > 0 && Admanager.isClickAD == false)
    {
      showAdIfAvailable();
    }
    // Cleared so only the single return after an ad is exempt.
    if(Admanager.isClickAD) Admanager.isClickAD = false;
    onStartNum ++;
    Log.d(LOG_TAG, "onStart");
  }
}
