/*
 * On creation it registers itself with MyApplication, builds the FennoTorSdk bridge, starts AdMob
 * and loads an interstitial and a rewarded video, starts Firebase and FirebaseUtils with the value
 * Admanager.GetAndroid returns, fills the goods table and sets up the exit view.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import com.fennotor.FennoTorSdk;
import com.fennotor.admob_ads.Admanager;
import com.fennotor.admob_ads.ExitView;
import com.fennotor.admob_ads.FirebaseUtils;
import com.fennotor.database.DatabaseUtil;
import com.fennotor.database.KeyValue;
import com.fennotor.purchase.GameConfig;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: the game's engine view, with the SDK bridge and its services started.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StartTest checks that MyApplication.getActivity returns this same instance after launch.
        MyApplication.getInstance().activity = this;

        new FennoTorSdk(this);

        // AdMob is initialised before the interstitial and rewarded loads start; StartTest finds
        // initialize and both load lines in the Ads log.
        Admanager.Initadmob(this);
        Admanager.Initinters();
        Admanager.InitRewardVideo();
        DatabaseUtil.InitFirebase(this);
        FirebaseUtils.init(Admanager.GetAndroid(this));

        // The game's goods, by its goods index.
        GameConfig.SKU_MAP.put(0, new KeyValue("inapp", "jewels_pack"));
        // PurchaseTest counts this subscription once it adds vip_weekly to the billing helper.
        GameConfig.SKU_MAP.put(1, new KeyValue("subs", "vip_weekly"));

        ExitView.init();
    }
}
