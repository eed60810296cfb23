package com.garmera.morespace.app;

import java.io.File;
import java.util.List;

// What the install screen shows of a package: its manifest data, icon, APK components and signing certificates.
public final class ApkInfo {
    public String packageName;
    public String label;
    public String versionName;
    public long versionCode;
    public File iconFile;
    public CpuArch architecture;
    public List components;
    public long totalSize;
    public List certificates;
    public File baseApk;
    // the split name from the manifest, null for a base APK
    public String splitName;

    // What ProtoWireUtils.parseApkInfo reads from an APK's manifest.
    public ApkInfo(String packageName, long versionCode, String splitName) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.splitName = splitName;
    }
}
