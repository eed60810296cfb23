package com.garmera.morespace.app;

// Tink ProtoKeySerialization: a key in its proto form; its format is the key's type URL.
public final class Primitive {
    private final ByteSequence format;

    public Primitive(ByteSequence format) {
        this.format = format;
    }

    public ByteSequence getFormat() {
        return format;
    }
}
