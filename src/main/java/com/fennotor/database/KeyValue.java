package com.fennotor.database;

/**
 * A product of the store: its id (strand) and its type, "inapp" or "subs".
 */
public class KeyValue {

    private final String type;
    private final String strand;

    public KeyValue(String type, String strand) {
        this.type = type;
        this.strand = strand;
    }

    public String getType() {
        return type;
    }

    public String getStrand() {
        return strand;
    }
}
