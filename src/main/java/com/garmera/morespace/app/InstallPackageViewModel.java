package com.garmera.morespace.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import stubs.engine.CloneEngine;

// Reads an .apk or .papk that the install screen was opened with and installs it into the space.
public final class InstallPackageViewModel extends ViewModel {
    public final MutableLiveData state = new MutableLiveData();
    public final ExecutorService executor = MainThreads.background;
    public Uri sourceUri;
    // -10000: not installed into the space (yet)
    public int targetUserId = -10000;
    public ApkInfo apkInfo;
    public CompatibilityInfo compatibility;

    // Copies the package to the cache, then reads and checks its APKs.
    public final void load(Uri uri) {
        Context context = AppContext.instance.context;
        File dir = new File(context.getCacheDir(), "install");
        CloneEngine.delete(dir);
        dir.mkdirs();
        File source = new File(dir, "package");
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            CloneEngine.copy(in, source);
        } catch (IOException e) {
            state.postValue(new ApkDetailsState(5, null, null, null, 0, null));
            return;
        }
        state.postValue(new ApkDetailsState(1, "validate", null, null, 0, null));
        try {
            List apks = extractApks(source, dir);
            Pair loaded = ApkSetLoader.load(apks);
            CpuArch arch = (CpuArch) loaded.first;
            ApkEntry base = null;
            List components = new ArrayList();
            long totalSize = 0;
            for (Object item : apks) {
                ApkEntry apk = (ApkEntry) item;
                if (apk.isBase) {
                    base = apk;
                }
                totalSize += apk.size;
                // a configuration split's config is what follows "config." (an ABI, density or language)
                String config = "config".equals(apk.splitType) ? apk.splitName.substring(apk.splitName.indexOf("config.") + 7) : null;
                components.add(new ComponentInfo(apk.file, ApkRoles.resolveKey(apk.isBase, apk.splitName, apk.splitType, apk.featureName), config, apk.size, apk.isBase ? "base" : apk.splitName));
            }
            PackageManager pm = context.getPackageManager();
            PackageInfo info = base == null ? null : pm.getPackageArchiveInfo(base.path, PackageManager.GET_SIGNATURES);
            if (info == null || info.applicationInfo == null) {
                state.postValue(new ApkDetailsState(5, null, null, null, 0, null));
                return;
            }
            info.applicationInfo.sourceDir = base.path;
            info.applicationInfo.publicSourceDir = base.path;
            ApkInfo apkInfo = new ApkInfo();
            apkInfo.packageName = info.packageName;
            apkInfo.label = String.valueOf(pm.getApplicationLabel(info.applicationInfo));
            apkInfo.versionName = info.versionName;
            apkInfo.versionCode = info.getLongVersionCode();
            apkInfo.iconFile = saveIcon(pm.getApplicationIcon(info.applicationInfo), new File(dir, "icon.png"));
            apkInfo.architecture = arch;
            apkInfo.components = components;
            apkInfo.totalSize = totalSize;
            apkInfo.certificates = certificates(info.signatures);
            apkInfo.baseApk = base.file;
            this.apkInfo = apkInfo;
            this.compatibility = compatibilityOf(arch);
            state.postValue(new ApkDetailsState(2, null, apkInfo, compatibility, 0, null));
        } catch (InvalidApkException | IOException e) {
            state.postValue(new ApkDetailsState(5, null, null, null, 0, null));
        }
    }

    public final void install(Context context) {
        ApkInfo info = apkInfo;
        if (info == null) {
            return;
        }
        state.setValue(new ApkDetailsState(3, null, info, compatibility, 0, null));
        executor.execute(new CopyPackageTask(this, context, (byte) 2));
    }

    // Runs on the executor.
    public final void installNow(Context context) {
        try {
            CloneEngine.install(context, apkInfo.baseApk);
            targetUserId = 0;
            state.postValue(new ApkDetailsState(4, null, apkInfo, compatibility, 0, null));
        } catch (IOException e) {
            // INSTALL_FAILED_INTERNAL_ERROR
            state.postValue(new ApkDetailsState(5, null, apkInfo, compatibility, 0, new ResumeState(-110)));
        }
    }

    // A .papk is a ZIP with manifest.json and its APKs; anything else is taken as one APK.
    public static List extractApks(File source, File dir) throws IOException {
        List apks = new ArrayList();
        boolean papk = false;
        try (ZipFile zip = new ZipFile(source)) {
            papk = zip.getEntry(PapkFormat.MANIFEST_ENTRY) != null;
            if (papk) {
                Enumeration entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    String name = new File(entry.getName()).getName();
                    if (entry.isDirectory() || !name.endsWith(".apk")) {
                        continue;
                    }
                    File file = new File(dir, name);
                    try (InputStream in = zip.getInputStream(entry)) {
                        CloneEngine.copy(in, file);
                    }
                    boolean isBase = name.equals("base.apk");
                    apks.add(new ApkEntry(file, name, isBase, isBase ? null : name.substring(0, name.length() - 4)));
                }
            }
        }
        if (!papk) {
            File file = new File(dir, "base.apk");
            source.renameTo(file);
            apks.add(new ApkEntry(file, "base.apk", true, null));
        }
        return apks;
    }

    public static File saveIcon(Drawable icon, File file) throws IOException {
        int width = Math.max(1, icon.getIntrinsicWidth());
        int height = Math.max(1, icon.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, width, height);
        icon.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // SHA-256 of each signing certificate, in hex as the app details page and the .papk manifest give it.
    public static List certificates(Signature[] signatures) {
        List result = new ArrayList();
        if (signatures == null) {
            return result;
        }
        for (Signature signature : signatures) {
            try {
                result.add(PapkFormat.toHex(MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())));
            } catch (Exception e) {
                result.add(signature.toCharsString());
            }
        }
        return result;
    }

    // Compatible when the package has no native code or code for an ABI this device runs.
    public static CompatibilityInfo compatibilityOf(CpuArch arch) {
        if (arch.abis.isEmpty()) {
            return new CompatibilityInfo(true, null, 0);
        }
        List supported = Arrays.asList(Build.SUPPORTED_ABIS);
        for (Object abi : arch.abis) {
            if (supported.contains(abi)) {
                return new CompatibilityInfo(true, abi, 0);
            }
        }
        Object abi = arch.abis.iterator().next();
        return new CompatibilityInfo(false, abi, arch.bitness == 3 ? 64 : 32);
    }
}
