// Stand-in for the clone engine that runs apps inside the app's space: it installs packages into the
// space, lists them, "launches" them (records them as running), stops, clears and uninstalls them, and
// keeps its state in the app's files (files/space/<package>/). A package can have clones in several spaces
// (users): files/space/<package>/users lists them, space 0 alone when it is missing. It runs no app code.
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
import java.nio.charset.StandardCharsets;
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

    /** A clone's own data: space 0 keeps data/, space n data<n>/. */
    public static File dataDir(Context context, String packageName, int userId) {
        return userId == 0 ? dataDir(context, packageName) : new File(new File(root(context), packageName), "data" + userId);
    }

    /** The package names in the space, with those whose APK can no longer be read. */
    public static synchronized List<String> packages(Context context) {
        String[] names = root(context).list();
        List<String> packages = names == null ? new ArrayList<>() : new ArrayList<>(java.util.Arrays.asList(names));
        java.util.Collections.sort(packages);
        return packages;
    }

    /** The spaces that hold a clone of the package, in order. */
    public static synchronized List<Integer> users(Context context, String packageName) {
        List<Integer> users = new ArrayList<>();
        File list = new File(new File(root(context), packageName), "users");
        if (!list.isFile()) {
            users.add(0);
            return users;
        }
        for (String line : FilesKt.readLines(list, StandardCharsets.UTF_8)) {
            if (!line.isEmpty()) {
                users.add(Integer.valueOf(line));
            }
        }
        java.util.Collections.sort(users);
        return users;
    }

    /** Adds a clone of a package of the space in another space. */
    public static synchronized void addUser(Context context, String packageName, int userId) {
        List<Integer> users = users(context, packageName);
        if (!users.contains(userId)) {
            users.add(userId);
        }
        writeUsers(context, packageName, users);
    }

    private static void writeUsers(Context context, String packageName, List<Integer> users) {
        StringBuilder text = new StringBuilder();
        for (Integer user : users) {
            text.append(user).append('\n');
        }
        FilesKt.writeText(new File(new File(root(context), packageName), "users"), text.toString(), StandardCharsets.UTF_8);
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

    public static synchronized void clearCache(Context context, String packageName, int userId) {
        delete(new File(dataDir(context, packageName, userId), "cache"));
    }

    public static synchronized void clearData(Context context, String packageName, int userId) {
        running.remove(packageName);
        delete(dataDir(context, packageName, userId));
    }

    /** Removes the package's clone in one space; the package goes with its last clone. */
    public static synchronized void uninstall(Context context, String packageName, int userId) {
        List<Integer> users = users(context, packageName);
        users.remove(Integer.valueOf(userId));
        if (users.isEmpty()) {
            uninstall(context, packageName);
            return;
        }
        running.remove(packageName);
        delete(dataDir(context, packageName, userId));
        writeUsers(context, packageName, users);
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
