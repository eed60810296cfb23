package com.garmera.morespace.app;

// The enum verifier of TypedListMessage's type field.
public final class ValueVerifier {
    public static final EnumVerifier INSTANCE = new EnumVerifier((byte) 2);
}
