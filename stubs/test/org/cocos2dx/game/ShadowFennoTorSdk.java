// Stand-in for the game's C++ side (the cocos2d-x game is not part of this project): a Robolectric
// shadow that receives FennoTorSdk's native callbacks and logs each call under one tag.
package org.cocos2dx.game;

import android.util.Log;

import com.fennotor.FennoTorSdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FennoTorSdk.class)
public class ShadowFennoTorSdk {

    public static final String TAG = "GameNative";

    static void log(String call, Object a, Object b) {
        Log.i(TAG, call + "(" + a + ", " + b + ")");
    }

    @Implementation
    protected static void HasCallBack(int buyindex, int result) {
        log("HasCallBack", buyindex, result);
    }

    @Implementation
    protected static void AdCallBack(int buyindex, int result) {
        log("AdCallBack", buyindex, result);
    }

    @Implementation
    protected static void VideoCallBack(int resultCode, int videoType) {
        log("VideoCallBack", resultCode, videoType);
    }

    @Implementation
    protected static void BuyCallBack(int resultCode, int index) {
        log("BuyCallBack", resultCode, index);
    }

    @Implementation
    protected static void GetDateCallBack(long date) {
        Log.i(TAG, "GetDateCallBack(" + date + ")");
    }

    @Implementation
    protected static void GetUserPurchasesCallBack(int count) {
        Log.i(TAG, "GetUserPurchasesCallBack(" + count + ")");
    }
}
