package com.garmera.morespace.app;

// Tink legacy KeyManager of the AES-GCM key type (KeysetConfig).
public final class KeyManagerWrapper {
}
