package com.garmera.morespace.app;

// Tink's OutputPrefixType proto enum.
public final class PrefixKind {
    public static final PrefixKind TINK = new PrefixKind("TINK", 1);
    public static final PrefixKind LEGACY = new PrefixKind("LEGACY", 2);
    public static final PrefixKind RAW = new PrefixKind("RAW", 3);
    public static final PrefixKind CRUNCHY = new PrefixKind("CRUNCHY", 4);
    public final String name;
    public final int number;

    public PrefixKind(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String toString() {
        return name;
    }
}
