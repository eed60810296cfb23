package com.garmera.morespace.app;

import java.io.File;

/**
 * Holds a file together with its label (its path inside the .papk) and version (its SHA-256). All fields are set once at construction.
 */
public final class FileRecord {
    public final File file;
    public final String label;
    public final String version;

    public FileRecord(File file, String label, String version) {
        this.file = file;
        this.label = label;
        this.version = version;
    }
}
