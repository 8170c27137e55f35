/*
 * Checks that an app-open ad appears only when the app comes back to the foreground, and never
 * while an interstitial or a rewarded video is on screen. It stops and restarts the activity and
 * reads the Ads log.
 */
package com.fennotor;

import static com.fennotor.GameLaunch.idle;
import static com.fennotor.GameLaunch.launch;
import static com.fennotor.GameLaunch.logs;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.FullScreenAd;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * ProcessLifecycleOwner and androidx.startup live once a process: this test takes a sandbox of its
 * own (another instrumentation config), so that this process starts here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.startup")
public class AppOpenAdTest {

    private static final String SHOWN = "show AppOpenAd YOUR_AD_UNIT_ID";

    private ActivityController<AppActivity> game;

    /** The user leaves the app and comes back. */
    private boolean backAndForth() {
        ShadowLog.clear();
        game.pause().stop();
        // ProcessLifecycleOwner reports the process stopped only after TIMEOUT_MS with no started
        // activity, so the idle must pass that delay for the return to count as a new foreground.
        idle(ProcessLifecycleOwner.TIMEOUT_MS + 1);
        game.restart().resume();
        return logs("Ads").contains(SHOWN);
    }

    @Test
    public void appOpenAdOnReturnToForegroundOnly() throws Exception {
        game = launch();
        // The first launch is not a return, so no ad is shown.
        assertFalse(logs("Ads").contains(SHOWN));

        assertTrue(backAndForth());
        idle(FullScreenAd.SHOW_MILLIS);

        // With the interstitial still on screen, the return shows nothing; the following idle lets
        // it dismiss.
        FennoTorSdk.showInters(0);
        assertFalse(backAndForth());
        idle(FullScreenAd.SHOW_MILLIS);

        FennoTorSdk.showVideo(0);
        assertFalse(backAndForth());
        idle(FullScreenAd.SHOW_MILLIS);

        // Once the other ads are gone, a return shows an app-open ad again.
        assertTrue(backAndForth());
    }
}
