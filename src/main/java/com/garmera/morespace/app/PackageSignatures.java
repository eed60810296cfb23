/*
 * Reads an installed package's signing certificates through PackageManager, parses each one as
 * X.509, and reports through the listener whether any of them equals an expected certificate. The
 * answer goes only to the callback. A missing package or an unparseable certificate throws before
 * the listener is called.
 */
package com.garmera.morespace.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.List;

// Checks a package's signing certificates against expected ones.
public final class PackageSignatures {

    // Tells the listener whether the package is signed with one of the certificates.
    public static void verify(PackageManager pm, String packageName, List certificates, SignatureCheckListener listener)
            throws PackageManager.NameNotFoundException, CertificateException {
        PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
        // Without signingInfo the array is empty, so the loop finds nothing and the listener is
        // told false.
        Signature[] signatures = info.signingInfo == null ? new Signature[0] : info.signingInfo.getApkContentsSigners();
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        boolean matched = false;
        for (Signature signature : signatures) {
            Certificate signer = factory.generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
            // contains relies on Certificate.equals, which compares encoded forms, so the expected
            // list must hold Certificate objects for any match.
            if (certificates.contains(signer)) {
                matched = true;
                break;
            }
        }
        listener.onChecked(matched);
    }
}
