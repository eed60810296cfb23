package com.garmera.morespace.app;

import java.io.IOException;

// Thrown by a ByteReader that has no byte left to read.
public final class EndOfBufferException extends IOException {

    public EndOfBufferException() {
        super("Unexpectedly reached end of a file");
    }
}
