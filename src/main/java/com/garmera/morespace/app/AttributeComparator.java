package com.garmera.morespace.app;

import android.content.pm.PackageInfo;

import java.util.Comparator;

// Orders installed apps newest first: 0 by first install time, 1 by last update time.
public final class AttributeComparator implements Comparator {
    public final byte attribute;

    public AttributeComparator(byte attribute) {
        this.attribute = attribute;
    }

    @Override
    public final int compare(Object first, Object second) {
        PackageInfo a = ((PackageData) first).packageInfo;
        PackageInfo b = ((PackageData) second).packageInfo;
        return attribute == 0 ? Long.compare(b.firstInstallTime, a.firstInstallTime) : Long.compare(b.lastUpdateTime, a.lastUpdateTime);
    }
}
