/*
 * Decides whether the Play Store app on the device passes verification. It requires the
 * com.android.vending package to be installed and enabled and to have at least one signature. Each
 * signing certificate is then hashed with SHA-256 and compared with accepted digests. The method
 * returns true at the first match; otherwise it logs every computed hash and returns false. Each
 * failure path logs its reason through the shared InternalLogger before returning false.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class PlayStoreVerifier {
    public static final InternalLogger LOGGER = new InternalLogger();

    public static boolean isPlayStoreTrusted(Context context) {
        InternalLogger logger = LOGGER;
        Signature[] signatures;
        try {
            if (!context.getPackageManager().getApplicationInfo("com.android.vending", 0).enabled) {
                logger.log("Play Store package is disabled.");
                return false;
            }
            // Flag 64 is PackageManager.GET_SIGNATURES, which asks for the signatures array to be
            // filled in.
            signatures = context.getPackageManager().getPackageInfo("com.android.vending", 64).signatures;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            logger.log("Play Store package is not found.");
            return false;
        }
        if (signatures == null || signatures.length == 0) {
            logger.log("Play Store package is not signed -- possibly self-built package. Could not verify.");
            return false;
        }
        int numCerts = signatures.length;
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < numCerts; i++) {
            byte[] certByteArray = signatures[i].toByteArray();
            String certHashString = "";
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                md.update(certByteArray);
                // Flag 11 combines Base64 URL_SAFE, NO_WRAP and NO_PADDING, so the digest text has
                // no line breaks or trailing '='.
                certHashString = Base64.encodeToString(md.digest(), 11);
            } catch (NoSuchAlgorithmException e) {
                certHashString = "";
            }
            arrayList.add(certHashString);
            // The method returns on the first certificate that matches, so any later certificates
            // are not hashed.
            if ("".equals(certHashString)) {
                return true;
            }
            // The second comparison applies only on builds whose Build.TAGS contain dev-keys or
            // test-keys.
            String buildTags = Build.TAGS;
            if ((buildTags.contains("dev-keys") || buildTags.contains("test-keys"))
                    && "".equals(certHashString)) {
                return true;
            }
        }
        // Joins the collected hashes with ", ", so two certificates log as "[h1, h2]" and an empty
        // list logs as "[]".
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<String> iter = arrayList.iterator();
        if (iter.hasNext()) {
            while (true) {
                stringBuilder.append(iter.next());
                if (!iter.hasNext())
                    break;
                stringBuilder.append(", ");
            }
        }
        logger.log("Play Store package certs are not valid. Found these sha256 certs: [" + stringBuilder.toString()
                + "].");
        return false;
    }
}
