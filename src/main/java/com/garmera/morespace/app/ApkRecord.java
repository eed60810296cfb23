package com.garmera.morespace.app;

// One APK as listed in a .papk manifest: path inside the package, role, split name, size and SHA-256.
public final class ApkRecord {
    public final String file;
    public final int role;
    public final String splitName;
    public final long size;
    public final String sha256;

    public ApkRecord(String file, int role, String splitName, long size, String sha256) {
        this.file = file;
        this.role = role;
        this.splitName = splitName;
        this.size = size;
        this.sha256 = sha256;
    }
}
