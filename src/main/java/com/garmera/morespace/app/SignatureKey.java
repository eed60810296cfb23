package com.garmera.morespace.app;

// A content digest algorithm of APK signatures, by its id, and the length of the digests it makes.
public final class SignatureKey {
    public final int id;
    public final byte entryLength;

    public SignatureKey(int id, int entryLength) {
        this.id = id;
        this.entryLength = (byte) entryLength;
    }
}
