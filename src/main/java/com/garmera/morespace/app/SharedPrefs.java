package com.garmera.morespace.app;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

import stubs.engine.CloneEngine;

// The space's package service as the add-app list asks it: the space has one user (0), whose packages are the
// engine's installs.
public final class SharedPrefs {
    public static final SharedPrefs service = new SharedPrefs();

    public final int[] getUserIds(Object filter) {
        return new int[]{0};
    }

    public final List getPackages(int flags, int userId) {
        List packages = new ArrayList();
        for (PackageInfo info : CloneEngine.installed(AppContext.instance.context)) {
            packages.add(info.packageName);
        }
        return packages;
    }
}
