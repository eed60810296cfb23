package com.garmera.morespace.app;

// The enum verifier of SettingsProto's sort order field.
public final class SortOptionVerifier {
    public static final EnumVerifier INSTANCE = new EnumVerifier((byte) 3);
}
