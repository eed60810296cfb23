package com.garmera.morespace.app;

// Builder of a Play services API client, by kind (28 the service-backed clients).
public final class MessageFieldTypes {
    public final byte kind;
    // a path element that was left (kotlinx JsonPath's tombstone), which a path description skips
    public static final Object MARKER = new Object();
    // enum verifiers of generated messages: CountSizeMessage, CountFlagsMessage, ConfigProto, EnumValueMessage
    public static final EnumVerifier fieldVerifier = new EnumVerifier((byte) 7);
    public static final EnumVerifier PRIMARY_VERIFIER = new EnumVerifier((byte) 8);
    public static final EnumVerifier SECONDARY_VERIFIER = new EnumVerifier((byte) 9);
    public static final EnumVerifier fieldEntry = new EnumVerifier((byte) 10);

    public MessageFieldTypes(byte kind) {
        this.kind = kind;
    }
}
