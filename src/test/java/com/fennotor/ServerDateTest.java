/*
 * Checks that getDate answers the game only once a TimeServer is running, and only on a call after
 * the server starts.
 */
package com.fennotor;

import static com.fennotor.GameLaunch.game;
import static com.fennotor.GameLaunch.idle;
import static com.fennotor.GameLaunch.launch;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.game.TimeServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ServerDateTest {

    @Test
    public void dateComesFromTheServerOnALaterCall() throws Exception {
        launch();
        for (int i = 0; i < 5; i++) {
            FennoTorSdk.getDate();
            Thread.sleep(100);
            idle(0);
        }
        // Five calls, 100 ms apart, with no server running produce no callback.
        assertTrue(game().isEmpty());

        TimeServer server = new TimeServer();
        try {
            Calendar now = Calendar.getInstance();
            // The date is encoded as year times 1000 plus day of year, so day 45 of year Y gives
            // Y*1000 + 45.
            String call = "GetDateCallBack(" + (now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR)) + ")";
            // Polls up to 100 times, 100 ms apart, because the date arrives on a later call rather
            // than on the first.
            for (int i = 0; i < 100 && !game().contains(call); i++) {
                FennoTorSdk.getDate();
                Thread.sleep(100);
                idle(0);
            }
            assertTrue(game().contains(call));
        } finally {
            // Stopped in finally, so a failed assertion doesn't leave the server running.
            server.stop();
        }
    }
}
