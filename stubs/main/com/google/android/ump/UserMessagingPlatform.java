// Stand-in for the User Messaging Platform consent SDK (part of the ad service): only what the game calls.
// No consent form is required here.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class UserMessagingPlatform {

    static final String TAG = "UMP";

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        Log.i(TAG, "loadAndShowConsentFormIfRequired: no form required");
        // This calls back at once, even where the real SDK would first show a form.
        listener.onConsentFormDismissed(null);
    }
}
