package com.garmera.morespace.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.IOException;

// One clone in the space: its package, the space it runs in, its label and the engine's package record.
public final class AppItem {
    public final String packageName;
    public final int userIndex;
    public final ValuePair labelInfo;
    public final PackageInfo packageInfo;
    public final boolean frozen;
    public final int instanceNumber;
    public final String nameKey;
    public final String dataDir;
    /** The picture chosen as the clone's icon (RequestObserver), or null. */
    public final String iconPath;
    public boolean hidden;
    public int backupState;

    public AppItem(String packageName, int userIndex, String label, PackageInfo packageInfo) {
        this.packageName = packageName;
        this.userIndex = userIndex;
        this.labelInfo = new ValuePair(packageName, label);
        this.packageInfo = packageInfo;
        this.frozen = packageInfo == null;
        this.instanceNumber = userIndex + 1;
        this.nameKey = packageName + ":" + userIndex;
        this.dataDir = packageInfo != null && packageInfo.applicationInfo != null ? packageInfo.applicationInfo.dataDir : null;
        this.iconPath = AppContext.instance.context.getSharedPreferences(HomeFragment.PREFS_NAME, Context.MODE_PRIVATE).getString(nameKey + ".icon", null);
    }

    // The icon to load as a file: the chosen picture, else the clone's own icon (kept as a PNG in the cache for each
    // version), or null for the placeholder.
    public final Object getIcon() {
        if (iconPath != null) {
            return new File(iconPath);
        }
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            return null;
        }
        File file = new File(AppContext.instance.context.getCacheDir(), "icons/" + packageName + "_" + packageInfo.versionCode + ".png");
        if (!file.isFile()) {
            file.getParentFile().mkdirs();
            Drawable icon = packageInfo.applicationInfo.loadIcon(AppContext.packageManager());
            try {
                InstallPackageViewModel.saveIcon(icon, file);
            } catch (IOException e) {
                return icon;
            }
        }
        return file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AppItem)) {
            return false;
        }
        AppItem other = (AppItem) obj;
        return packageName.equals(other.packageName) && userIndex == other.userIndex
                && ByteEquals.areEqual(labelInfo.second, other.labelInfo.second) && frozen == other.frozen
                && ByteEquals.areEqual(iconPath, other.iconPath);
    }

    @Override
    public final int hashCode() {
        return nameKey.hashCode();
    }
}
