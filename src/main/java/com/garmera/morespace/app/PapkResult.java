package com.garmera.morespace.app;

import java.io.File;

// A finished .papk package in the share cache.
public final class PapkResult {
    public final File file;

    public PapkResult(File file) {
        this.file = file;
    }
}
