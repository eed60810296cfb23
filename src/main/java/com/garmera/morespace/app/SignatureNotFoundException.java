package com.garmera.morespace.app;

// An APK has no block of the signature scheme asked for.
public final class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
