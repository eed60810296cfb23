package com.garmera.morespace.app;

// Tink AesGcmKey: the AES key bytes (16 or 32) of an AES-GCM key.
public final class AesGcmKey extends SerializedKey {
    public final byte[] keyBytes;

    public AesGcmKey(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
