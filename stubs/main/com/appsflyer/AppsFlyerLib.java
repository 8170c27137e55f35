// Stand-in for the AppsFlyer SDK (an ad-attribution service): only what the game calls. It records
// each event as a log line.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class AppsFlyerLib {

    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void logEvent(Context context, String name, Map<String, Object> values) {
        Log.i("AppsFlyerLib", "logEvent " + name + " " + new TreeMap<>(values));
    }
}
