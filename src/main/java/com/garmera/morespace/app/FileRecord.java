package com.garmera.morespace.app;

import java.io.File;

/**
 * One APK to pack into a .papk: the source file, its path inside the package and its SHA-256.
 * All fields are set once at construction.
 */
public final class FileRecord {
    public final File file;
    public final String path;
    public final String sha256;

    public FileRecord(File file, String path, String sha256) {
        this.file = file;
        this.path = path;
        this.sha256 = sha256;
    }
}
