/*
 * Takes a package URI through three steps. load copies it into the cache's install directory,
 * unpacks and checks its APKs, then posts the details. install marks the state as installing and
 * hands the work to a background task. installNow runs the install into the space. Progress goes
 * out as ApkDetailsState values whose first number is the phase: 1 validating, 2 details ready, 3
 * installing, 4 installed, 5 failed. load sets apkInfo and compatibility, install and installNow
 * read them, and install does nothing until load has succeeded.
 */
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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.io.ByteStreamsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stubs.engine.CloneEngine;

// Reads an .apk or .papk that the install screen was opened with and installs it into the space.
public final class InstallPackageViewModel extends ViewModel {
    /**
     * install writes here with setValue, so it must run on the main thread. load and installNow
     * use postValue and may run off it.
     */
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
        // The directory is wiped first so that files from an earlier package cannot mix with this
        // package's APKs or icon.
        CloneEngine.delete(dir);
        dir.mkdirs();
        File source = new File(dir, "package");
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // openInputStream may return null. Turning that into an IOException sends it down the
            // same failure path as a failed copy.
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            CloneEngine.copy(in, source);
        } catch (IOException e) {
            // A copy failure posts phase 5 with error code 0, and phase 1 is never reported.
            state.postValue(new ApkDetailsState(5, null, null, null, 0, null));
            return;
        }
        state.postValue(new ApkDetailsState(1, "validate", null, null, 0, null));
        try {
            PackageManager pm = context.getPackageManager();
            // base stays null only when no APK is marked as the base, and the check below turns
            // that into a failure.
            List apks = extractApks(source, dir, pm);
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
                // Example: split name config.xxhdpi gives the config xxhdpi, since 7 is the length
                // of "config.". Base and feature APKs get null.
                components.add(new ComponentInfo(apk.file, ApkRoles.resolveKey(apk.isBase, apk.splitName, apk.splitType, apk.featureName), config, apk.size, apk.isBase ? "base" : apk.splitName));
            }
            // The label, version name, icon and signatures all come from the platform's parse of
            // the base APK. A null result here means the platform could not read it.
            PackageInfo info = base == null ? null : pm.getPackageArchiveInfo(base.path, 0);
            if (info == null || info.applicationInfo == null) {
                state.postValue(new ApkDetailsState(5, null, null, null, 0, null));
                return;
            }
            // Both source paths point at the archive, so the label and icon lookups below read
            // their resources from this file.
            info.applicationInfo.sourceDir = base.path;
            info.applicationInfo.publicSourceDir = base.path;
            // the package name and version code as the base APK's manifest gives them
            ApkInfo apkInfo = ProtoWireUtils.parseApkInfo(base.file);
            apkInfo.label = String.valueOf(pm.getApplicationLabel(info.applicationInfo));
            apkInfo.versionName = info.versionName;
            apkInfo.iconFile = saveIcon(pm.getApplicationIcon(info.applicationInfo), new File(dir, "icon.png"));
            apkInfo.architecture = arch;
            apkInfo.components = components;
            apkInfo.totalSize = totalSize;
            apkInfo.certificates = certificates(pm, base.path);
            apkInfo.baseApk = base.file;
            this.apkInfo = apkInfo;
            // Compatibility is decided from the architecture that ApkSetLoader.load reported for
            // the whole set of APKs.
            this.compatibility = compatibilityOf(arch);
            state.postValue(new ApkDetailsState(2, null, apkInfo, compatibility, 0, null));
        } catch (ProcessingException e) {
            state.postValue(new ApkDetailsState(5, null, null, null, e.code, null));
        } catch (InvalidApkException | IOException | ManifestException | BinaryXmlException | JSONException e) {
            AppLogger.error("Not a valid package: " + uri, e);
            state.postValue(new ApkDetailsState(5, null, null, null, 0, null));
        }
    }

    /**
     * Returns at once until load has set apkInfo. setValue shows the installing phase right away,
     * before the background task starts.
     */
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
        List files = new ArrayList();
        for (Object component : apkInfo.components) {
            files.add(((ComponentInfo) component).file);
        }
        // A non-zero engine code counts as failure. It is posted wrapped in a ResumeState, and the
        // package details stay in the state.
        int code = CloneEngine.install(context, files);
        if (code != 0) {
            state.postValue(new ApkDetailsState(5, null, apkInfo, compatibility, 0, new ResumeState(code)));
            return;
        }
        // 0 replaces the -10000 value, so targetUserId no longer reads as not installed.
        targetUserId = 0;
        state.postValue(new ApkDetailsState(4, null, apkInfo, compatibility, 0, null));
    }

    /**
     * A .papk is a ZIP with manifest.json and its APKs (as SdkUtils.createPapk writes it); anything else is taken as
     * one APK. Each APK's split name comes from its own manifest. ProcessingException codes: 1 not a valid package,
     * 2 a newer format, 3 an unsafe path, 8 a checksum that does not match, 11 other signing certificates (or other
     * base APK hash), 13 not enough storage.
     */
    public static List extractApks(File source, File dir, PackageManager pm) throws IOException, ProcessingException, ManifestException, BinaryXmlException, JSONException {
        List apks = new ArrayList();
        // A file that is not a ZIP at all fails here with an IOException, which load reports as an
        // invalid package.
        try (ZipFile zip = new ZipFile(source)) {
            ZipEntry manifestEntry = zip.getEntry(PapkFormat.MANIFEST_ENTRY);
            // With no manifest entry, the file is renamed to base.apk and counts as the base only
            // if its manifest names no split.
            if (manifestEntry == null) {
                File file = new File(dir, "base.apk");
                source.renameTo(file);
                ApkInfo parsed = ProtoWireUtils.parseApkInfo(file);
                apks.add(new ApkEntry(file, "base.apk", parsed.splitName == null, parsed.splitName));
                return apks;
            }
            JSONObject manifest;
            try (InputStream in = zip.getInputStream(manifestEntry)) {
                manifest = new JSONObject(new String(ByteStreamsKt.readBytes(in), "UTF-8"));
            }
            // The format string and the version are checked before anything is extracted. A
            // missing formatVersion reads as 0 and passes.
            if (!"phantom-app-package".equals(manifest.optString("format"))) {
                throw new ProcessingException(1, "Not a PAPK manifest");
            }
            if (manifest.optLong("formatVersion") > 1) {
                throw new ProcessingException(2, "PAPK format " + manifest.optLong("formatVersion"));
            }
            JSONObject app = manifest.getJSONObject("app");
            // Free space is checked against the manifest's declared total before any APK is
            // copied. A missing totalSize reads as 0.
            AbstractEncoder.checkStorageAvailable(dir, manifest.getJSONObject("package").optLong("totalSize"));
            JSONArray entries = manifest.getJSONArray("apks");
            for (int i = 0; i < entries.length(); i++) {
                JSONObject apk = entries.getJSONObject(i);
                String path = apk.getString("file");
                // Example: "../x.apk", "/x.apk" and "a\\x.apk" are all rejected with code 3 before
                // the archive is touched.
                if (path.startsWith("/") || path.contains("..") || path.contains("\\")) {
                    throw new ProcessingException(3, "Unsafe path " + path);
                }
                ZipEntry entry = zip.getEntry(path);
                if (entry == null) {
                    throw new ProcessingException(1, "Missing " + path);
                }
                // Only the path's last name is kept, so every APK lands directly in dir.
                File file = new File(dir, new File(path).getName());
                try (InputStream in = zip.getInputStream(entry)) {
                    CloneEngine.copy(in, file);
                }
                try {
                    // The hashes are compared with equals, so a difference in letter case also
                    // counts as a mismatch.
                    if (!MathUtils.hashFile(file.getPath()).get(0).equals(apk.getString("sha256"))) {
                        throw new ProcessingException(8, "Checksum of " + path);
                    }
                } catch (java.security.NoSuchAlgorithmException e) {
                    throw new IOException(e);
                }
                ApkInfo parsed = ProtoWireUtils.parseApkInfo(file);
                // Every APK must name the app's package. Only the base APK, which has no split
                // name, must also match versionCode.
                if (!parsed.packageName.equals(app.getString("packageName"))
                        || parsed.splitName == null && parsed.versionCode != app.getLong("versionCode")) {
                    throw new ProcessingException(1, path + " is not part of " + app.getString("packageName"));
                }
                apks.add(new ApkEntry(file, file.getName(), parsed.splitName == null, parsed.splitName));
            }
            // The first manifest entry must be the base APK. A base listed further down still
            // fails with code 1.
            ApkEntry base = apks.isEmpty() ? null : (ApkEntry) apks.get(0);
            if (base == null || !base.isBase) {
                throw new ProcessingException(1, "No base APK");
            }
            JSONArray signing = manifest.getJSONObject("signing").getJSONArray("certificateSha256");
            List expected = new ArrayList();
            for (int i = 0; i < signing.length(); i++) {
                expected.add(signing.getString(i));
            }
            // Share packs a clone afresh (SdkUtils.createPapk), which puts the base APK's SHA-256 in place of the
            // certificates' (InternalUtils.buildPackageInfo): either matches.
            if (!expected.equals(certificates(pm, base.path))
                    && !expected.equals(Collections.singletonList(entries.getJSONObject(0).getString("sha256")))) {
                // Both checks use List.equals, so order and count matter. The same certificates in
                // another order fail here.
                throw new ProcessingException(11, "Signing certificates differ from the manifest");
            }
        }
        return apks;
    }

    /**
     * Draws any drawable, not only bitmaps, to a PNG at its own size. An intrinsic size of -1,
     * meaning no size, becomes 1 pixel so createBitmap accepts it.
     */
    public static File saveIcon(Drawable icon, File file) throws IOException {
        int width = Math.max(1, icon.getIntrinsicWidth());
        int height = Math.max(1, icon.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set because draw paints only within them, and a drawable's bounds start
        // out empty.
        icon.setBounds(0, 0, width, height);
        icon.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // SHA-256 of each signing certificate of an APK, in hex as the app details page and the .papk manifest give it;
    // an APK that is not signed has none.
    public static List certificates(PackageManager pm, String path) {
        List result = new ArrayList();
        // An archive the platform cannot read gives an empty list, the same as an unsigned one.
        PackageInfo signed = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (signed == null || signed.signatures == null) {
            return result;
        }
        for (Signature signature : signed.signatures) {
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
        // Without native code there is nothing to match, so no ABI is named.
        if (arch.abis.isEmpty()) {
            return new CompatibilityInfo(true, null, 0);
        }
        // The loop follows the package's ABI order, so the first package ABI the device runs is
        // chosen, whatever the device's own order of preference.
        List supported = Arrays.asList(Build.SUPPORTED_ABIS);
        for (Object abi : arch.abis) {
            if (supported.contains(abi)) {
                return new CompatibilityInfo(true, abi, 0);
            }
        }
        // No ABI matched, so the package's first ABI is reported with the bitness it needs: 64
        // when bitness is 3, and 32 otherwise.
        Object abi = arch.abis.iterator().next();
        return new CompatibilityInfo(false, abi, arch.bitness == 3 ? 64 : 32);
    }
}
