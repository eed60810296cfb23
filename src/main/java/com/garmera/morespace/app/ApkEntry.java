package com.garmera.morespace.app;

import java.io.File;

/** One APK of an installed package: the base or a split, with its file name, split name and size. */
public final class ApkEntry {
    public final File file;
    public final String path;
    public final String fileName;
    public final boolean isBase;
    public final String splitName;
    public final long size;
    // "config" for a configuration split (config.* of the base, <feature>.config.* of a feature), else null
    public final String splitType;
    // the feature module a split belongs to; null for the base and its configuration splits
    public final String featureName;

    public ApkEntry(File file, String fileName, boolean isBase, String splitName) {
        this.file = file;
        this.path = file.getAbsolutePath();
        this.fileName = fileName;
        this.isBase = isBase;
        this.splitName = splitName;
        this.size = file.length();
        int configAt = splitName == null ? -1 : splitName.startsWith("config.") ? 0 : splitName.indexOf(".config.");
        this.splitType = configAt >= 0 ? "config" : null;
        this.featureName = splitName == null || configAt == 0 ? null : configAt > 0 ? splitName.substring(0, configAt) : splitName;
    }
}
