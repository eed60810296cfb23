package com.garmera.morespace.app;

import java.util.Comparator;

// Orders installed apps that compare equal otherwise by package name.
public final class TieBreakComparator implements Comparator {
    public final byte kind;

    public TieBreakComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((PackageData) first).packageName().compareTo(((PackageData) second).packageName());
    }
}
