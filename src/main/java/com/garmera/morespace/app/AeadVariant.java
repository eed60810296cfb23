package com.garmera.morespace.app;

// Tink LegacyKmsAeadParameters.Variant: the output prefix of the key's ciphertexts.
public final class AeadVariant {
    public static final AeadVariant TINK = new AeadVariant("TINK");
    public static final AeadVariant NO_PREFIX = new AeadVariant("NO_PREFIX");
    public final String name;

    public AeadVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
