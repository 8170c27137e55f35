/*
 * Launches once and checks that the SDK bridge exists, MyApplication holds the launched activity,
 * consent is requested with no form needed, AdMob is initialised with both full-screen ads
 * loading, and no update is reported.
 */
package com.fennotor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchStartsTheSdkAndItsServices() throws Exception {
        AppActivity activity = GameLaunch.launch().get();

        assertNotNull(FennoTorSdk._instance);
        assertSame(activity, MyApplication.getInstance().getActivity());
        assertTrue(GameLaunch.logs("UMP").contains("requestConsentInfoUpdate"));
        assertTrue(GameLaunch.logs("UMP").contains("loadAndShowConsentFormIfRequired: no form required"));
        assertTrue(GameLaunch.logs("Ads").contains("initialize"));
        assertTrue(GameLaunch.logs("Ads").contains("load InterstitialAd YOUR_INTERSTITIAL_AD_UNIT_ID"));
        assertTrue(GameLaunch.logs("Ads").contains("load RewardedAd YOUR_AD_UNIT_ID"));
        assertFalse(FennoTorSdk.isUpDate());
    }
}
