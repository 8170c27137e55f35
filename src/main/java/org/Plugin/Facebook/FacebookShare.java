/*
 * Opens the Facebook app's share screen with the drawable fengmian, and does nothing when no
 * activity can take the intent.
 */
package org.Plugin.Facebook;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.fennotor.jewelsmatchblast.free.R;

/**
 * Shares the game's image through the Facebook app.
 */
public class FacebookShare {

    public static void ImageShare(Activity activity) {
        // The drawable is addressed by its numeric resource id in an android.resource URI, the
        // form ExitShareTest expects in EXTRA_STREAM.
        Uri image = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.drawable.fengmian);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, image);
        share.setPackage("com.facebook.katana");
        try {
            // setPackage skips the chooser; without the Facebook app the start throws
            // ActivityNotFoundException, which is caught so the game carries on.
            activity.startActivity(share);
        } catch (ActivityNotFoundException e) {
        }
    }
}
