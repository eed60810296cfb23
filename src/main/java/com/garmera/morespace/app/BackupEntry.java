package com.garmera.morespace.app;

// One clone chosen for a backup: its package, its space and the name shown for it.
public final class BackupEntry {
    public final String packageName;
    public final int space;
    public final String appName;

    public BackupEntry(String packageName, int space, String appName) {
        this.packageName = packageName;
        this.space = space;
        this.appName = appName;
    }
}
