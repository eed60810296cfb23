package com.garmera.morespace.app;

// A resource table chunk that is not well formed.
public final class ChunkFormatException extends Exception {

    public ChunkFormatException(String message) {
        super(message);
    }
}
