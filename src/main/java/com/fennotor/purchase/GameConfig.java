/*
 * Holds public mutable static purchase settings, which start empty or false until other code
 * assigns them.
 */
package com.fennotor.purchase;

import com.fennotor.database.KeyValue;

import java.util.HashMap;
import java.util.Map;

public class GameConfig {

    public static Map<Integer, KeyValue> SKU_MAP = new HashMap<Integer, KeyValue>();

    public static String publicKey = "";

    public static boolean OPEN_PAY_MODE = false;
}
