package com.garmera.morespace.app;

// A content digest algorithm of APK signatures, by its id.
public final class SignatureKey {
    public final int id;

    public SignatureKey(int id) {
        this.id = id;
    }
}
