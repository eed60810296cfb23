/*
 * Maps a session and a file name to a file under root, with one folder per session.
 */
package com.garmera.morespace.app;

import java.io.File;

// Crash-report files, one folder per session.
public final class FileStore {
    public final File root;

    public FileStore(File root) {
        this.root = root;
    }

    public final File fileFor(String session, String name) {
        File folder = new File(root, session);
        // The session folder is created on each call, and a failed mkdirs is ignored here.
        folder.mkdirs();
        return new File(folder, name);
    }
}
