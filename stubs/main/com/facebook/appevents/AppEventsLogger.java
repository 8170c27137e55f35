// Stand-in for Facebook App Events (an ad-attribution service): only what the game calls. It records
// each event as a log line.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String name) {
        Log.i("AppEventsLogger", "logEvent " + name);
    }
}
