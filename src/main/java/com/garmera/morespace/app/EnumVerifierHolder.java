package com.garmera.morespace.app;

// The enum verifier of ConsentMessage's kind field.
public final class EnumVerifierHolder {
    public static final EnumVerifier VERIFIER = new EnumVerifier((byte) 1);
}
