// Stand-in for the User Messaging Platform consent SDK (part of the ad service): only what the game calls.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            // The flag is ignored here, while the real builder keeps it for the request.
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
