package com.garmera.morespace.app;

import java.nio.ByteBuffer;
import java.security.cert.CertificateFactory;
import java.util.HashMap;

// Verifies an APK's source stamp block against the APK's digests.
public final class SignatureVerifier {

    // This build checks no source stamps: a stamp is reported as not verified (error 20).
    public static void verify(ByteBuffer stampBlock, CertificateFactory certificateFactory, CertificateGenerator result,
                              HashMap digestsByScheme, byte[] sourceStampHash, int minSdkVersion) throws MalformedSignatureException {
        result.addError(20);
    }
}
