/*
 * Logging wrappers gated by isLog; when it is false every method returns without logging,
 * otherwise the tag and message go to android.util.Log.
 */
package com.fennotor.admob_ads;

import android.util.Log;

public class MyLog {
    public static Boolean isLog = true;
    public static void i(String tag,String data)
    {
        if(isLog)
        {
            Log.e(tag, data);
        }
    }
    public static void e(String tag,String data)
    {
        if(isLog)
        {
            Log.e(tag, data);
        }
    }
    public static void d(String tag,String data)
    {
        if(isLog)
        {
            Log.i(tag, data);
        }
    }
}
