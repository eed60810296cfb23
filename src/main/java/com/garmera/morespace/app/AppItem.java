package com.garmera.morespace.app;

import android.content.pm.PackageInfo;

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
    }

    // The icon to load: the clone's own icon, or null for the placeholder.
    public final Object getIcon() {
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            return null;
        }
        return packageInfo.applicationInfo.loadIcon(AppContext.packageManager());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AppItem)) {
            return false;
        }
        AppItem other = (AppItem) obj;
        return packageName.equals(other.packageName) && userIndex == other.userIndex
                && ByteEquals.areEqual(labelInfo.second, other.labelInfo.second) && frozen == other.frozen;
    }

    @Override
    public final int hashCode() {
        return nameKey.hashCode();
    }
}
