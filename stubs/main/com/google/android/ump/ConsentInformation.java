// Stand-in for the User Messaging Platform consent SDK (part of the ad service): only what the game calls.
// The consent information is always up to date.
package com.google.android.ump;

import android.app.Activity;
import android.util.Log;

public class ConsentInformation {

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        Log.i(UserMessagingPlatform.TAG, "requestConsentInfoUpdate");
        // This always succeeds at once and ignores params, while the real SDK asks a server and
        // can fail.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
