package com.garmera.morespace.app;

// Shared constant instances.
public final class IntFieldTypes {
    // what DispatchFunction kind 3 gives a component container
    public static final IntFieldTypes DEFAULT = new IntFieldTypes();
    // the enum verifier of an enum field of CountFlagsSizeMessage and CountFlagsMessage
    public static final EnumVerifier VERIFIER = new EnumVerifier((byte) 11);
    // the key of a view model's extras that holds the model's key
    public static final IntFieldTypes MODEL_KEY = new IntFieldTypes();
}
