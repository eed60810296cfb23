package com.garmera.morespace.app;

// An APK whose AndroidManifest.xml is missing or lacks what is asked of it.
public final class ManifestException extends Exception {
    public ManifestException(String message) {
        super(message);
    }

    public ManifestException(String message, Throwable cause) {
        super(message, cause);
    }
}
