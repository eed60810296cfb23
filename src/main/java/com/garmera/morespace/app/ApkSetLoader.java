package com.garmera.morespace.app;

import android.util.Pair;

import java.io.IOException;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ApkSetLoader {

    /**
     * Opens each APK of a package and returns the package's CpuArch (from the lib/ABI/ folders
     * of all of them) paired with the entries. A file that is no APK throws InvalidApkException.
     */
    public static Pair load(List apks) throws InvalidApkException {
        LinkedHashSet abis = new LinkedHashSet();
        for (Object item : apks) {
            ApkEntry apk = (ApkEntry) item;
            try (ZipFile zip = new ZipFile(apk.file)) {
                if (zip.getEntry("AndroidManifest.xml") == null) {
                    throw new InvalidApkException("No AndroidManifest.xml in " + apk.fileName);
                }
                Enumeration entries = zip.entries();
                while (entries.hasMoreElements()) {
                    String name = ((ZipEntry) entries.nextElement()).getName();
                    // lib/<abi>/<library>.so
                    int slash = name.indexOf('/', 4);
                    if (name.startsWith("lib/") && slash > 4 && name.endsWith(".so")) {
                        abis.add(name.substring(4, slash));
                    }
                }
            } catch (IOException e) {
                throw new InvalidApkException("Cannot read " + apk.fileName, e);
            }
        }
        return Pair.create(new CpuArch(abis), apks);
    }
}
