package com.garmera.morespace.app;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A .papk package is a ZIP archive: manifest.json (the JSON that SdkUtils.createPapk builds),
 * icon.webp, and each APK under the path its manifest entry names (apks/base.apk, apks/...).
 */
public final class PapkFormat {
    public static final String MANIFEST_ENTRY = "manifest.json";
    public static final String ICON_ENTRY = "icon.webp";

    // Each APK is hashed again while it is copied, so a file that changed since its manifest entry was made fails the write.
    public static void writePapk(File output, byte[] manifest, byte[] icon, List<FileRecord> files) throws IOException, NoSuchAlgorithmException {
        try (ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(output), 65536))) {
            zip.putNextEntry(new ZipEntry(MANIFEST_ENTRY));
            zip.write(manifest);
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry(ICON_ENTRY));
            zip.write(icon);
            zip.closeEntry();
            byte[] buffer = new byte[65536];
            for (FileRecord record : files) {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                zip.putNextEntry(new ZipEntry(record.label));
                try (InputStream input = new FileInputStream(record.file)) {
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        digest.update(buffer, 0, read);
                        zip.write(buffer, 0, read);
                    }
                }
                zip.closeEntry();
                if (!toHex(digest.digest()).equals(record.version)) {
                    throw new IOException("APK changed while packing: " + record.label);
                }
            }
        }
    }

    // Lowercase hex, as createPapk writes the hashes.
    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            hex.append(Character.forDigit((value & 0xff) >>> 4, 16));
            hex.append(Character.forDigit(value & 0xf, 16));
        }
        return hex.toString();
    }
}
