package com.garmera.morespace.app;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/** What buildPackageInfo finds out about an installed package. installationType: 1 single APK, 2 with splits. */
public final class PackageInfoResult {
    public final String packageName;
    public final String appName;
    public final String versionName;
    public final long versionCode;
    public final CpuArch cpuArch;
    public final int installationType;
    public final long totalSize;
    public final List certificates;
    public final List apks;
    public final int apkCount;

    public PackageInfoResult(String packageName, String appName, String versionName, long versionCode, CpuArch cpuArch,
                             int installationType, long totalSize, List certificates, List splits, List apks) {
        this.packageName = packageName;
        this.appName = appName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.cpuArch = cpuArch;
        this.installationType = installationType;
        this.totalSize = totalSize;
        this.certificates = certificates;
        this.apks = apks;
        this.apkCount = apks.size();
    }

    // The configuration splits that belong to an APK of the package: the base's config.* splits, a feature
    // split's <feature>.config.* splits; none for a configuration split itself.
    public final Set configSplitsOf(ApkEntry apk) {
        LinkedHashSet result = new LinkedHashSet();
        if (apk.splitType == null) {
            for (Object item : apks) {
                ApkEntry entry = (ApkEntry) item;
                if (entry.splitType != null && Objects.equals(entry.featureName, apk.featureName)) {
                    result.add(entry);
                }
            }
        }
        return result;
    }
}
