package com.garmera.morespace.app;

import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public final class SigningCompat {

    /** The signers of the APK contents, or the rotation history of the one signer (API 28+). */
    public static Signature[] extractSignatures(SigningInfo signingInfo) {
        if (signingInfo.hasMultipleSigners()) {
            return signingInfo.getApkContentsSigners();
        }
        return signingInfo.getSigningCertificateHistory();
    }
}
