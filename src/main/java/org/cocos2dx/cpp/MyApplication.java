/*
 * Publishes itself as a static singleton, starts fetching an app-open ad when the process starts,
 * and holds the activity AppActivity registers, so exit can finish it and then end the process.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;

import com.fennotor.admob_ads.AppRestartOpenManager;

/**
 * The manifest's application: keeps the running AppActivity and starts the app-open ads.
 */
public class MyApplication extends Application {

    /**
     * Null until onCreate runs, so getInstance returns null if called before the Application is
     * created.
     */
    private static MyApplication instance;

    /**
     * Set by AppActivity.onCreate.
     */
    Activity activity;

    public static MyApplication getInstance() {
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Fetched now, so that the first return to the foreground has an ad to show.
        new AppRestartOpenManager(this).fetchAd();
    }

    /**
     * Finishes the game and ends the process.
     */
    public void exit() {
        // Needs activity to be set, which happens only in AppActivity.onCreate; before that this
        // line throws NullPointerException.
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
