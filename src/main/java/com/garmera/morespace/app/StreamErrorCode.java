package com.garmera.morespace.app;

// HTTP/2 error codes (RFC 7540, 7) that the connection writes in RST_STREAM and GOAWAY frames.
public enum StreamErrorCode {
    PROTOCOL_ERROR(1),
    CANCEL(8);

    public final int httpCode;

    StreamErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
