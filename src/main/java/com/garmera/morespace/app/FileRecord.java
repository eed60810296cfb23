package com.garmera.morespace.app;

import java.io.File;

/**
 * Holds a file together with its label and version. All fields are set once at construction.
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
