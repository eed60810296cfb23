package com.garmera.morespace.app;

import android.content.pm.PackageInfo;

// An installed package as the add-app list shows it: its info, label and section group.
public final class PackageData {
    public PackageInfo packageInfo;
    public String label;
    public String group;

    public final String packageName() {
        return packageInfo.packageName;
    }

    // The label is loaded once, on first use.
    public final String getLabel() {
        if (label == null) {
            label = String.valueOf(packageInfo.applicationInfo.loadLabel(AppContext.packageManager()));
        }
        return label;
    }
}
