/*
 * Hashes a file with SHA-256 by streaming it through a 64 KiB buffer, so the whole file is never
 * held in memory, and returns the hex digest in a one-element list.
 */
package com.garmera.morespace.app;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

public final class MathUtils {

    /** The SHA-256 of the file, as a one-element list of lowercase hex. */
    public static List hashFile(String path) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] buffer = new byte[65536];
        // try-with-resources closes the stream even when a read throws, and that IOException then
        // leaves the method.
        try (InputStream input = new FileInputStream(path)) {
            while (true) {
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
        }
        return Collections.singletonList(PapkFormat.toHex(digest.digest()));
    }
}
