/*
 * Immutable pair of type and sku for one store product; AppActivity keys these by goods index in
 * GameConfig.SKU_MAP, and PurchaseTest reads the sku back to mark it paid.
 */
package com.fennotor.database;

/**
 * A product of the store: its id (sku) and its type, "inapp" or "subs".
 */
public class KeyValue {

    private final String type;
    private final String sku;

    public KeyValue(String type, String sku) {
        this.type = type;
        this.sku = sku;
    }

    public String getType() {
        return type;
    }

    public String getSku() {
        return sku;
    }
}
