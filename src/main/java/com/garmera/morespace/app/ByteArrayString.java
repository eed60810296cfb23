package com.garmera.morespace.app;

// protobuf LiteralByteString: a ByteString over its own array.
public class ByteArrayString extends ByteString {
    public final byte[] bytes;

    public ByteArrayString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }
}
