/*
 * Helpers shared by the tests. launch brings the game up as Android does, running the
 * androidx.startup provider and then the launcher activity named in the manifest. idle advances
 * the paused main looper, logs and game read ShadowLog, and awaitGame polls for a native call made
 * from another thread.
 */
package com.fennotor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.startup.InitializationProvider;

import org.cocos2dx.cpp.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the game as Android does, through the manifest, and reads what it logs.
 */
public class GameLaunch {

    /**
     * Counts launches in this class loader, so each launch gets a new ANDROID_ID: device-1,
     * device-2 and so on.
     */
    private static int devices;

    /**
     * A device with its own ANDROID_ID; the startup provider runs, then the launcher activity.
     */
    public static ActivityController<AppActivity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-" + ++devices);
        // Robolectric doesn't start manifest providers by itself; this runs InitializationProvider
        // under the authority androidx.startup declares, so its initializers run before the
        // activity, as on a device.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // The class comes from the manifest's launch intent, so the tests follow whichever
        // activity the manifest names.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<AppActivity> activity = (Class<AppActivity>) Class.forName(launcher.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(activity, launcher).setup();
    }

    public static void idle(long millis) {
        // Runs every main-looper task due within millis, moving the clock ahead; idle(0) runs only
        // what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The game's native side, which the stand-in logs under this tag.
     */
    public static List<String> game() {
        return logs("GameNative");
    }

    /**
     * Idles the main looper until the game gets this call, for work done on other threads.
     */
    public static boolean awaitGame(String call) throws InterruptedException {
        // Up to 500 rounds with a 20 ms sleep each, about 10 seconds, before giving up with false.
        for (int i = 0; i < 500; i++) {
            // Idling first lets results that other threads posted to the main looper reach the
            // game.
            idle(0);
            if (game().contains(call)) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
