package com.garmera.morespace.app;

import android.content.pm.PackageInfo;

import java.util.HashMap;

// Package analyses by package name; an entry counts only while the app has not been updated since.
public final class PackageInfoCache {
    public static final PackageInfoCache INSTANCE = new PackageInfoCache();
    public final HashMap<String, PackageInfoResult> entries = new HashMap<>();

    public static String keyOf(PackageInfo packageInfo) {
        return packageInfo.packageName + ":" + packageInfo.lastUpdateTime;
    }

    public synchronized PackageInfoResult get(PackageInfo packageInfo) {
        return entries.get(keyOf(packageInfo));
    }

    public synchronized void put(PackageInfo packageInfo, PackageInfoResult result) {
        entries.put(keyOf(packageInfo), result);
    }
}
