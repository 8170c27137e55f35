// Stand-in for the User Messaging Platform consent SDK (part of the ad service): only what the game calls.
package com.google.android.ump;

public class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
