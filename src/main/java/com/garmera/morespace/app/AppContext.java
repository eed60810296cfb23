package com.garmera.morespace.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.garmera.morespace.app.gp.App;

/** Holds the application and its context for code that has no context of its own; set by {@link App}. */
public final class AppContext {
    public static final AppContext instance = new AppContext();
    public Context context;
    public App application;
    /** Told when apps are installed, updated or removed on the device. */
    public final PackageChangeListeners listeners = new PackageChangeListeners();

    public static String getPackageName() {
        return instance.context.getPackageName();
    }

    public static PackageManager packageManager() {
        return instance.context.getPackageManager();
    }

    /** This app's own package, or null if the package manager does not know it. */
    public static PackageInfo getPackageInfo() {
        try {
            return packageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void showToast(String text) {
        Toast.makeText(instance.context, text, Toast.LENGTH_SHORT).show();
    }
}
