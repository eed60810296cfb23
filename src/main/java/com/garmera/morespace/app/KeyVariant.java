package com.garmera.morespace.app;

// Tink AesGcmSivParameters.Variant: the output prefix of the key's ciphertexts.
public final class KeyVariant {
    public static final KeyVariant NO_PREFIX = new KeyVariant("NO_PREFIX");
    public final String name;

    public KeyVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
