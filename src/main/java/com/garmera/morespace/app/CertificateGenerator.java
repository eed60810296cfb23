package com.garmera.morespace.app;

import java.util.ArrayList;

// One signer's verification: the error and warning codes found.
public final class CertificateGenerator {
    public final ArrayList errors = new ArrayList();
    public final ArrayList warnings = new ArrayList();

    public void addError(int code) {
        errors.add(code);
    }
}
