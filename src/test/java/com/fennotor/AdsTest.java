/*
 * Drives the interstitial and the rewarded video through FennoTorSdk and checks the Ads log and
 * the game's native calls. FullScreenAd answers loads and dismissals on the main looper, so each
 * test advances it with idle, and the @After method clears the no-fill and failure switches a test
 * turned on.
 */
package com.fennotor;

import static com.fennotor.GameLaunch.game;
import static com.fennotor.GameLaunch.idle;
import static com.fennotor.GameLaunch.launch;
import static com.fennotor.GameLaunch.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * These switches are static, so without this reset a test that turns on no fill would make
     * later tests in the same run fail to load.
     */
    @After
    public void fill() {
        FullScreenAd.setNoFill(false);
        FullScreenAd.setShowFails(false);
        RewardedAd.setUserClosesEarly(false);
    }

    /**
     * The Ads tag also carries rewarded and app-open lines; only InterstitialAd lines are kept, in
     * log order.
     */
    private static List<String> interstitial() {
        List<String> lines = logs("Ads");
        lines.removeIf(line -> !line.contains("InterstitialAd"));
        return lines;
    }

    @Test
    public void interstitialShowsAndReloadsOnceDismissed() throws Exception {
        launch();
        FennoTorSdk.loadInters(0);
        // The load's answer is posted to the main looper, so hasInters turns true only once idle
        // runs it.
        idle(0);
        assertTrue(FennoTorSdk.hasInters(0));

        ShadowLog.clear();
        FennoTorSdk.showInters(0);
        assertEquals("[show InterstitialAd YOUR_INTERSTITIAL_AD_UNIT_ID]", interstitial().toString());

        ShadowLog.clear();
        // Idling SHOW_MILLIS lets the ad dismiss itself; the dismissal starts a new load whose
        // answer, posted with no delay, runs within the same span, which is why hasInters is true
        // again.
        idle(FullScreenAd.SHOW_MILLIS);
        assertEquals("[dismissed InterstitialAd, load InterstitialAd YOUR_INTERSTITIAL_AD_UNIT_ID]", interstitial().toString());
        assertTrue(FennoTorSdk.hasInters(0));
    }

    @Test
    public void failedShowsLoadAgainAndReportAClose() throws Exception {
        launch();
        FennoTorSdk.loadInters(0);
        idle(0);
        FullScreenAd.setShowFails(true);
        ShadowLog.clear();
        FennoTorSdk.showInters(0);
        // A failed show logs the failure and reloads at once, with no dismissal line.
        assertEquals("[failed to show InterstitialAd, load InterstitialAd YOUR_INTERSTITIAL_AD_UNIT_ID]", interstitial().toString());

        assertTrue(FennoTorSdk.hasVideo(0));
        // showFails is still set, so the video fails to show as well, and the game receives
        // VideoCallBack(0, 1), the same call as an early close.
        FennoTorSdk.showVideo(0);
        idle(0);
        assertEquals("[VideoCallBack(0, 1)]", game().toString());
    }

    @Test
    public void noInterstitialWithoutFill() throws Exception {
        launch();
        FullScreenAd.setNoFill(true);
        FennoTorSdk.loadInters(0);
        idle(0);
        assertFalse(FennoTorSdk.hasInters(0));
    }

    @Test
    public void rewardedVideoReportsRewardOrEarlyClose() throws Exception {
        launch();
        assertTrue(FennoTorSdk.hasVideo(0));
        FennoTorSdk.showVideo(0);
        // Watched to the end, the reward runs just before dismissal, so the first argument is 1.
        idle(FullScreenAd.SHOW_MILLIS);
        assertEquals("[VideoCallBack(1, 1)]", game().toString());

        ShadowLog.clear();
        RewardedAd.setUserClosesEarly(true);
        // 2000 ms covers the wait before the rewarded slot is loaded again, the same span
        // failedFirstRewardedSlotIsLoadedAgain relies on.
        idle(2000);
        assertTrue(FennoTorSdk.hasVideo(0));
        FennoTorSdk.showVideo(0);
        idle(FullScreenAd.SHOW_MILLIS);
        assertEquals("[VideoCallBack(0, 1)]", game().toString());
    }

    @Test
    public void failedFirstRewardedSlotIsLoadedAgain() throws Exception {
        // No fill is set before launch, so the first rewarded load fails; once fill is back,
        // idling 2000 ms shows the load is tried again and succeeds.
        FullScreenAd.setNoFill(true);
        launch();

        FullScreenAd.setNoFill(false);
        ShadowLog.clear();
        idle(2000);
        assertTrue(logs("Ads").contains("load RewardedAd YOUR_AD_UNIT_ID"));
        assertTrue(FennoTorSdk.hasVideo(0));
    }
}
