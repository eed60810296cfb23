package com.garmera.morespace.app;

// protobuf ByteString: an immutable run of bytes, and its UTF-8 text when it was made from one.
public final class ByteBlock {
    public final byte[] data;
    public String text;

    public ByteBlock(byte[] data) {
        this.data = data;
    }
}
