package com.garmera.morespace.app;

import java.io.IOException;

// Reads an image header byte by byte, as Glide's header parser does.
public interface ByteReader {

    short readUnsignedByte() throws IOException;

    int readUnsignedShort() throws IOException;

    // Reads up to len bytes into b; -1 when nothing is left.
    int readBytes(int len, byte[] b) throws IOException;

    long skip(long len) throws IOException;
}
