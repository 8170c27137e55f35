/*
 * Saves game data with firebaseSaveDate, reads it back with firebaseGetDate and checks the game's
 * native callback: code 10086 with the saved JSON, or 10087 with an empty string when nothing is
 * saved.
 */
package com.fennotor;

import static com.fennotor.GameLaunch.game;
import static com.fennotor.GameLaunch.idle;
import static com.fennotor.GameLaunch.launch;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CloudSaveTest {

    @Test
    public void savedGameComesBackLatestFirst() throws Exception {
        launch();
        FennoTorSdk.firebaseSaveDate("{\"level\":3}");
        FennoTorSdk.firebaseGetDate();
        // The read answers on the main looper, so idle(0) lets the callback arrive.
        idle(0);
        assertEquals("[NativeCallBack(10086, {\"level\":3})]", game().toString());

        ShadowLog.clear();
        FennoTorSdk.firebaseSaveDate("{\"level\":4}");
        FennoTorSdk.firebaseGetDate();
        idle(0);
        // The second save replaces the first, so the read returns level 4, not 3.
        assertEquals("[NativeCallBack(10086, {\"level\":4})]", game().toString());
    }

    @Test
    public void nothingSavedGives10087() throws Exception {
        launch();
        // Relies on the fresh device that launch sets up having nothing saved.
        FennoTorSdk.firebaseGetDate();
        idle(0);
        assertEquals("[NativeCallBack(10087, )]", game().toString());
    }
}
