package com.garmera.morespace.app;

// Tink's OutputPrefixType proto enum: how a key's ciphertexts start (TINK its ID, RAW nothing).
public enum PrefixKind {
    UNKNOWN_PREFIX(0),
    TINK(1),
    LEGACY(2),
    RAW(3);

    private final int number;

    PrefixKind(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
