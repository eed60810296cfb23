package com.garmera.morespace.app;

// protobuf ByteString: an immutable run of bytes.
public abstract class ByteBlock {

    public abstract byte byteAt(int index);

    public abstract int size();
}
