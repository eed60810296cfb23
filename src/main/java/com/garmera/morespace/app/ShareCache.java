package com.garmera.morespace.app;

import java.io.File;

// Files shared from the cache (app_share/...) are removed once they are an hour old.
public final class ShareCache {
    public static final long MAX_AGE_MILLIS = 60L * 60L * 1000L;

    public static void cleanupCache(File directory, File keep, long now) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.equals(keep) || !file.isFile()) {
                continue;
            }
            if (now - file.lastModified() >= MAX_AGE_MILLIS) {
                file.delete();
            }
        }
    }
}
