package com.garmera.morespace.app;

import java.io.File;

// One APK of a package on the install screen: its file, role (ApkRoles), split config, size and split name.
public final class ComponentInfo {
    public final File file;
    public final int type;
    public final String config;
    public final long size;
    public final String label;

    public ComponentInfo(File file, int type, String config, long size, String label) {
        this.file = file;
        this.type = type;
        this.config = config;
        this.size = size;
        this.label = label;
    }
}
