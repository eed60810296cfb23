package com.garmera.morespace.app;

// Shared constant instances.
public final class IntFieldTypes {
    // what DispatchFunction kind 3 gives a component container
    public static final IntFieldTypes DEFAULT = new IntFieldTypes();
    // the enum verifier of an enum field of SettingsMessage3 and ConfigProtoC
    public static final EnumVerifier VERIFIER = new EnumVerifier((byte) 11);
}
