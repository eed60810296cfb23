package com.garmera.morespace.app;

import java.util.ArrayList;

// The outcome of verifying an APK's signatures: one entry per signer, and whether all verified.
public final class SignatureResult {
    public final int scheme;
    public final ArrayList entries = new ArrayList();
    public boolean verified;

    public SignatureResult(int scheme) {
        this.scheme = scheme;
    }

    public boolean hasErrors() {
        for (Object entry : entries) {
            if (!((CertificateGenerator) entry).errors.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasWarnings() {
        for (Object entry : entries) {
            if (!((CertificateGenerator) entry).warnings.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
