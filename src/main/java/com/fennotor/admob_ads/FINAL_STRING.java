/*
 * Holds shared ad unit IDs and rewarded-ad load state. adList gives one ad unit per rewarded slot,
 * and isLoadOk must have the same length, because Admanager indexes both with one slot number.
 */
package com.fennotor.admob_ads;

public class FINAL_STRING {
    public static final String Admob_REWARDVIDEO = "YOUR_AD_UNIT_ID";
    public static final  String Admob_INTERS = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String Admob_Open_AD = "YOUR_AD_UNIT_ID";
    public static final String APP_VERSION = "appVersion";
    public static final String VERSION_CODE = "versionCode";
    public static final String[] adList = {"YOUR_AD_UNIT_ID","YOUR_AD_UNIT_ID","YOUR_AD_UNIT_ID"};
    public static Boolean isLoading = false;

    public static Boolean[] isLoadOk = {false,false,false};
}
