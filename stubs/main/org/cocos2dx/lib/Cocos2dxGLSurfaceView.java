// Stand-in for the cocos2d-x engine's GL view: a plain view, and a GL thread that is the main looper.
package org.cocos2dx.lib;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class Cocos2dxGLSurfaceView extends View {

    private static Cocos2dxGLSurfaceView instance;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(20, 40, 30));
        instance = this;
    }

    public static Cocos2dxGLSurfaceView getInstance() {
        return instance;
    }

    /**
     * Runs the event on the main looper, in place of the engine's GL thread.
     */
    public void queueEvent(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
