/*
 * Buys each goods index through FennoTorSdk.buyGoods and checks BuyCallBack, then checks the
 * subscription count that getUserPurchases reports. GoogleBillingUtil answers unpaid until a test
 * marks a product paid or adds a subscription.
 */
package com.fennotor;

import static com.fennotor.GameLaunch.awaitGame;
import static com.fennotor.GameLaunch.game;
import static com.fennotor.GameLaunch.idle;
import static com.fennotor.GameLaunch.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.GoogleBillingUtil;
import com.fennotor.purchase.GameConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Test
    public void goodsArePaidOnlyOnceTheUserPays() throws Exception {
        launch();
        for (int index : GameConfig.SKU_MAP.keySet()) {
            ShadowLog.clear();
            FennoTorSdk.buyGoods(index);
            idle(0);
            // Unpaid, the purchase fails and the game gets 0 with the index.
            assertEquals("[BuyCallBack(0, " + index + ")]", game().toString());

            GoogleBillingUtil.getInstance().setPaid(GameConfig.SKU_MAP.get(index).getSku());
            ShadowLog.clear();
            FennoTorSdk.buyGoods(index);
            idle(0);
            // Once the sku is paid, the game gets 1.
            assertEquals("[BuyCallBack(1, " + index + ")]", game().toString());
        }
    }

    @Test
    public void subscriptionsAreCountedOrMinus200() throws Exception {
        launch();
        FennoTorSdk.getUserPurchases();
        // The answer comes from another thread, so awaitGame polls; with no subscription the count
        // is reported as -200.
        assertTrue(awaitGame("GetUserPurchasesCallBack(-200)"));

        GoogleBillingUtil.getInstance().addSubscription("vip_weekly");
        FennoTorSdk.getUserPurchases();
        // One subscription held gives 1.
        assertTrue(awaitGame("GetUserPurchasesCallBack(1)"));
    }
}
