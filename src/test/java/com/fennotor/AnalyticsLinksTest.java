/*
 * Checks that UMUserAgent turns "click" events into page openings and "day" events into analytics
 * events, and that FirebaselogEvent and SetUserProperty reach Firebase Analytics with the expected
 * params. Results are read from Robolectric's started intents and from each service's log tag.
 */
package com.fennotor;

import static com.fennotor.GameLaunch.launch;
import static com.fennotor.GameLaunch.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsLinksTest {

    @Test
    public void linksOpenTheirPages() throws Exception {
        AppActivity activity = launch().get();
        String[][] pages = {
                {"rate", "market://details?id=com.fennotor.jewelsmatchblast.free"},
                {"newgame", "https://play.google.com/store/apps/details?id=com.fennotor.farmharvestpop&referrer=utm_source%3Dfarmharvest3"},
                {"gotoPrivacyClause", "http://www.sample-studio.example/private.htm"},
                {"like", "https://www.facebook.com/sample-page-0000/"}};
        for (String[] page : pages) {
            // Each click starts exactly one ACTION_VIEW intent, read in order with
            // getNextStartedActivity.
            FennoTorSdk.UMUserAgent("click", page[0]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(page[1], started.getDataString());
        }
        // The same name under another event type opens nothing, so it is the "click" type that
        // selects a link.
        FennoTorSdk.UMUserAgent("use", "rate");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void milestoneGoesToAllThreeServices() throws Exception {
        launch();
        // A "day" event goes to all three services, prefixed fireb_, af_ and fb_ in turn.
        FennoTorSdk.UMUserAgent("day", "first_day3_start");
        assertEquals("[logEvent fireb_first_day3_start {}]", logs("FirebaseAnalytics").toString());
        assertEquals("[logEvent af_first_day3_start {}]", logs("AppsFlyerLib").toString());
        assertEquals("[logEvent fb_first_day3_start]", logs("AppEventsLogger").toString());
    }

    @Test
    public void firebaseEventsCarryTheirParams() throws Exception {
        launch();
        ShadowLog.clear();
        // Traced from the expected log: level_up with level "1" sets user_level to 0 before
        // logging, post_score with "7" sets 7 and keeps score because it is not empty, boss_seen
        // logs no params and sets nothing, and SetUserProperty("9") sets 9 directly.
        FennoTorSdk.FirebaselogEvent("level_up", "ruby", "1", "");
        FennoTorSdk.FirebaselogEvent("post_score", "ruby", "7", "900");
        FennoTorSdk.FirebaselogEvent("boss_seen", "a", "b", "c");
        FennoTorSdk.SetUserProperty("9");
        assertEquals("[setUserProperty user_level=0, logEvent level_up {character=ruby, level=1}, "
                + "setUserProperty user_level=7, logEvent post_score {character=ruby, level=7, score=900}, "
                + "logEvent boss_seen {}, setUserProperty user_level=9]", logs("FirebaseAnalytics").toString());
    }
}
