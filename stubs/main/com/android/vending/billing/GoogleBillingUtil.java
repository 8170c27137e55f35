// Stand-in for the Google Play billing helper (a billing service, not served here): only what the game
// calls. It answers unpaid: a purchase fails and there is no subscription, unless a test's own call
// sets a product as paid or adds a subscription.
package com.android.vending.billing;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class GoogleBillingUtil {

    private static final String TAG = "GoogleBillingUtil";
    private static final int USER_CANCELED = 1;
    private static final GoogleBillingUtil instance = new GoogleBillingUtil();

    private final Set<String> paid = new HashSet<>();
    private final Set<String> subscriptions = new HashSet<>();
    private OnPurchaseFinishedListener listener;

    public static GoogleBillingUtil getInstance() {
        return instance;
    }

    public void setOnPurchaseFinishedListener(OnPurchaseFinishedListener listener) {
        this.listener = listener;
    }

    public void purchaseInApp(Activity activity, String productId) {
        Log.i(TAG, "purchaseInApp " + productId);
        if (paid.contains(productId)) {
            listener.onPurchaseSuccess();
        } else {
            listener.onPurchaseFail(USER_CANCELED);
        }
    }

    public int getPurchasesSizeSubs() {
        return subscriptions.size();
    }

    /**
     * A test's call: the user pays for this product.
     */
    public void setPaid(String productId) {
        paid.add(productId);
    }

    /**
     * A test's call: the user holds this subscription.
     */
    public void addSubscription(String productId) {
        subscriptions.add(productId);
    }

    public interface OnPurchaseFinishedListener {

        void onPurchaseSuccess();

        void onPurchaseFail(int errorCode);

        void onPurchaseError();
    }
}
