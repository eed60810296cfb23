// Stand-in for the clone engine that runs apps inside the app's space: it installs packages into the
// space, lists them, "launches" them (records them as running), stops, clears and uninstalls them, and
// keeps its state in the app's files (files/space/<package>/). It runs no app code.
package stubs.engine;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;

import com.garmera.morespace.app.AbstractEncoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.io.FilesKt;

public final class CloneEngine {
    public static final Set<String> running = new LinkedHashSet<>();
    /** The process of the app that the engine serves. */
    public static String hostProcess;
    /** The engine service's binder; the engine runs in this process here. */
    public static final IBinder service = new Binder();

    public static File root(Context context) {
        return new File(context.getFilesDir(), "space");
    }

    public static File apkOf(Context context, String packageName) {
        return new File(new File(root(context), packageName), "base.apk");
    }

    /** Installs the APK file into the space, replacing an earlier install of its package. */
    public static synchronized PackageInfo install(Context context, File apk) throws IOException {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
        if (info == null) {
            throw new IOException("Not an APK: " + apk.getName());
        }
        File target = apkOf(context, info.packageName);
        target.getParentFile().mkdirs();
        if (!apk.equals(target)) {
            try (InputStream in = new FileInputStream(apk)) {
                copy(in, target);
            }
        }
        return archiveInfo(context, info.packageName);
    }

    /**
     * Installs a package's APKs (the base first, then its splits) into the space, as the install screen hands them
     * over: 0, or the PackageManager INSTALL_FAILED_* code of what stops it.
     */
    public static synchronized int install(Context context, List<File> apks) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apks.get(0).getPath(), 0);
        if (info == null) {
            return -2; // INSTALL_FAILED_INVALID_APK
        }
        File installed = apkOf(context, info.packageName);
        PackageInfo old = installed.isFile() ? pm.getPackageArchiveInfo(installed.getPath(), 0) : null;
        if (old != null && old.getLongVersionCode() > info.getLongVersionCode()) {
            return -25; // INSTALL_FAILED_VERSION_DOWNGRADE
        }
        // an APK that is not signed reads as having no signatures
        PackageInfo oldSigned = old == null ? null : pm.getPackageArchiveInfo(installed.getPath(), PackageManager.GET_SIGNATURES);
        PackageInfo signed = pm.getPackageArchiveInfo(apks.get(0).getPath(), PackageManager.GET_SIGNATURES);
        if (old != null && !java.util.Arrays.equals(oldSigned == null ? null : oldSigned.signatures, signed == null ? null : signed.signatures)) {
            return -7; // INSTALL_FAILED_UPDATE_INCOMPATIBLE
        }
        try {
            for (int i = 0; i < apks.size(); i++) {
                File target = i == 0 ? installed : new File(installed.getParentFile(), "split_" + apks.get(i).getName());
                target.getParentFile().mkdirs();
                try (InputStream in = new FileInputStream(apks.get(i))) {
                    copy(in, target);
                }
            }
        } catch (IOException e) {
            return -4; // INSTALL_FAILED_INSUFFICIENT_STORAGE
        }
        return 0;
    }

    /** The packages installed in the space, in the order of their names. */
    public static synchronized List<PackageInfo> installed(Context context) {
        List<PackageInfo> packages = new ArrayList<>();
        String[] names = root(context).list();
        if (names == null) {
            return packages;
        }
        java.util.Arrays.sort(names);
        for (String name : names) {
            PackageInfo info = archiveInfo(context, name);
            if (info != null) {
                packages.add(info);
            }
        }
        return packages;
    }

    public static PackageInfo archiveInfo(Context context, String packageName) {
        File apk = apkOf(context, packageName);
        if (!apk.isFile()) {
            return null;
        }
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apk.getPath(), PackageManager.GET_META_DATA);
        if (info != null && info.applicationInfo != null) {
            info.applicationInfo.sourceDir = apk.getPath();
            info.applicationInfo.publicSourceDir = apk.getPath();
            info.applicationInfo.dataDir = dataDir(context, packageName).getPath();
        }
        return info;
    }

    public static File dataDir(Context context, String packageName) {
        return new File(new File(root(context), packageName), "data");
    }

    public static synchronized boolean launch(Context context, String packageName) {
        if (!apkOf(context, packageName).isFile()) {
            return false;
        }
        dataDir(context, packageName).mkdirs();
        running.add(packageName);
        return true;
    }

    public static synchronized void stop(String packageName) {
        running.remove(packageName);
    }

    public static synchronized void clearCache(Context context, String packageName) {
        delete(new File(dataDir(context, packageName), "cache"));
    }

    public static synchronized void clearData(Context context, String packageName) {
        running.remove(packageName);
        delete(dataDir(context, packageName));
    }

    public static synchronized void uninstall(Context context, String packageName) {
        running.remove(packageName);
        delete(new File(root(context), packageName));
    }

    public static void copy(InputStream in, File target) throws IOException {
        if (!AbstractEncoder.copyStream(in, target)) {
            throw new IOException("Cannot copy to " + target);
        }
    }

    public static void delete(File file) {
        FilesKt.deleteRecursively(file);
    }
}
