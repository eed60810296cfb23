package com.garmera.morespace.app;

// The enum verifiers of two of SettingsProto's fields.
public final class FilterVerifiers {
    public static final EnumVerifier DISPLAY = new EnumVerifier((byte) 5);
    public static final EnumVerifier ENTRY = new EnumVerifier((byte) 6);
}
