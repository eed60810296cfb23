package com.garmera.morespace.app;

// protobuf InvalidProtocolBufferException: the bytes are no valid message. Unchecked here, as the
// copy's parse methods (KeyFormat.parseFrom) declare none.
public class InvalidProtocolException extends RuntimeException {
    public InvalidProtocolException(String message) {
        super(message);
    }
}
