package com.garmera.morespace.app;

// protobuf Internal.EnumVerifier of one enum field, by kind: a message info lists it after the enum
// field it checks. The info strings that would name those fields are blank, so no schema reads it.
public final class EnumVerifier {
    public final byte kind;

    public EnumVerifier(byte kind) {
        this.kind = kind;
    }
}
