/*
 * Update-check stub: isUpDate always returns false and getConfig does nothing.
 */
package com.fennotor.admob_ads;

public class AppUpDate {

    public static boolean isUpDate() {
        return false;
    }

    public static void getConfig() {
    }
	

}
