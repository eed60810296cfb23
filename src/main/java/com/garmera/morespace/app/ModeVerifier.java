package com.garmera.morespace.app;

// The enum verifier of SettingsProto's mode field.
public final class ModeVerifier {
    public static final EnumVerifier INSTANCE = new EnumVerifier((byte) 4);
}
