// Stand-in for the game's C++ side: receives FacebookPlugin's native callback and logs it.
package org.cocos2dx.game;

import org.Plugin.Facebook.FacebookPlugin;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FacebookPlugin.class)
public class ShadowFacebookPlugin {

    @Implementation
    protected static void NativeCallBack(int code, String data) {
        ShadowFennoTorSdk.log("NativeCallBack", code, data);
    }
}
