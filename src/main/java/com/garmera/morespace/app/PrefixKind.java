package com.garmera.morespace.app;

// Tink's OutputPrefixType proto enum (the values the key templates use).
public final class PrefixKind {
    public static final PrefixKind TINK = new PrefixKind("TINK");
    public static final PrefixKind RAW = new PrefixKind("RAW");
    public final String name;

    public PrefixKind(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
