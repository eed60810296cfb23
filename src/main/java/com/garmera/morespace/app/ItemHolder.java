package com.garmera.morespace.app;

// One app of the add-app list: the installed package, whether it is already in the space, its analysis and whether that failed.
public final class ItemHolder {
    public final PackageData installedApp;
    public final boolean added;
    public final PackageInfoResult details;
    public final boolean detailsFailed;

    public ItemHolder(PackageData installedApp, boolean added, PackageInfoResult details, boolean detailsFailed) {
        this.installedApp = installedApp;
        this.added = added;
        this.details = details;
        this.detailsFailed = detailsFailed;
    }

    public final String getPackageName() {
        return installedApp.packageName();
    }
}
