/*
 * Wraps each code and data pair in a Runnable queued on Cocos2dxGLSurfaceView, so NativeCallBack
 * never runs on the thread that produced the result, and runNativeCallback returns before the
 * native side sees it.
 */
package org.Plugin.Facebook;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Hands results to the game's native code on the GL thread.
 */
public class FacebookPlugin {

    public static void runNativeCallback(int code, String data) {

        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

            @Override
            public void run() {

                NativeCallBack(code, data);

            }

        });

    }

    public static native void NativeCallBack(int code, String data);
}
