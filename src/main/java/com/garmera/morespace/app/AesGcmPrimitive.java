package com.garmera.morespace.app;

// Tink's AES-GCM Aead, made from an AES-GCM key (KeysetConfig's primitive constructor); no job encrypts with it.
public final class AesGcmPrimitive {
    public final AesGcmKey key;

    public AesGcmPrimitive(AesGcmKey key) {
        this.key = key;
    }
}
