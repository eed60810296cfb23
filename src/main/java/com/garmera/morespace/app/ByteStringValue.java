package com.garmera.morespace.app;

// An immutable run of bytes, and its UTF-8 text when it was made from one.
public final class ByteStringValue {
    public final byte[] data;
    public String text;

    public ByteStringValue(byte[] data) {
        this.data = data;
    }
}
