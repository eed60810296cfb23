package com.garmera.morespace.app;

// protobuf LiteralByteString: a ByteString over its own array.
public class ByteArrayString extends ByteString {
    public final byte[] bytes;

    public ByteArrayString(byte[] bytes) {
        super(bytes);
        this.bytes = bytes;
    }
}
