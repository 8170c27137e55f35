/*
 * Checks the exit dialog that showNative(5) brings up and its buttons, and the Facebook share,
 * using Robolectric's view visibility, started intents and package manager.
 */
package com.fennotor;

import static com.fennotor.GameLaunch.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import com.fennotor.jewelsmatchblast.free.R;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitShareTest {

    private static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/dev?id=1234567890123456789";

    @Test
    public void exitDialogShowsHidesAndCancels() throws Exception {
        AppActivity activity = launch().get();
        View yes = activity.findViewById(R.id.exit_yes_button);
        // Hidden after launch until the game asks for it.
        assertFalse(yes.isShown());

        // Only index 5 shows the exit dialog; index 0 leaves it hidden.
        FennoTorSdk.showNative(0);
        assertFalse(yes.isShown());
        FennoTorSdk.showNative(5);
        assertTrue(yes.isShown());
        // hideNative with the same index hides it again, and so does the cancel button below.
        FennoTorSdk.hideNative(5);
        assertFalse(yes.isShown());

        FennoTorSdk.showNative(5);
        activity.findViewById(R.id.exit_cancel_button).performClick();
        assertFalse(yes.isShown());
    }

    @Test
    public void exitDialogButtons() throws Exception {
        AppActivity activity = launch().get();
        FennoTorSdk.showNative(5);
        // Both buttons open the developer's store page with ACTION_VIEW.
        for (int id : new int[] {R.id.more_game_button, R.id.imagebtu}) {
            activity.findViewById(id).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(DEVELOPER_PAGE, started.getDataString());
        }
        activity.findViewById(R.id.exit_yes_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void facebookShareNeedsTheFacebookApp() throws Exception {
        AppActivity activity = launch().get();
        // False until a package named com.facebook.katana is installed.
        assertFalse(FennoTorSdk.isFacebookShare());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        assertTrue(FennoTorSdk.isFacebookShare());

        FennoTorSdk.FacebookShare();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.facebook.katana", share.getPackage());
        assertEquals(Uri.parse("android.resource://com.fennotor.jewelsmatchblast.free/" + R.drawable.fengmian),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Only the share intent was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
