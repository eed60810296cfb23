package com.garmera.morespace.app;

import java.util.Comparator;

// Orders pairs by their first value, by kind (10: algorithm ids).
public final class EntryComparator implements Comparator {
    public final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Comparable) ((SignatureEntry) a).first).compareTo(((SignatureEntry) b).first);
    }
}
