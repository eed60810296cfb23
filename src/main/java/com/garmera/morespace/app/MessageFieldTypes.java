package com.garmera.morespace.app;

// Builder of a Play services API client, by kind (28 the service-backed clients).
public final class MessageFieldTypes {
    public final byte kind;
    // a path element that was left (kotlinx JsonPath's tombstone), which a path description skips
    public static final Object MARKER = new Object();

    public MessageFieldTypes(byte kind) {
        this.kind = kind;
    }
}
