package com.garmera.morespace.app;

// Copies a range of bytes into a new array.
public interface ByteWriter {
    byte[] copyRange(byte[] bytes, int offset, int length);
}
