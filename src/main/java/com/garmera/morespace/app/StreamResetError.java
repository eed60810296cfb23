package com.garmera.morespace.app;

import java.io.IOException;

// Thrown when the peer or this side reset an HTTP/2 stream.
public final class StreamResetError extends IOException {
    public final StreamErrorCode errorCode;

    public StreamResetError(StreamErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
