package com.garmera.morespace.app;

// The enum verifier of the kind field of ConfigMessage and ConfigInfoMessage.
public final class FieldTypeHolder {
    public static final EnumVerifier VERIFIER = new EnumVerifier((byte) 0);
}
