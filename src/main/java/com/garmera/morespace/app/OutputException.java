package com.garmera.morespace.app;

// protobuf CodedOutputStream.OutOfSpaceException: the bytes did not fit the buffer.
public final class OutputException extends IOFailure {
    public OutputException(int position, int limit) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space (pos " + position + " limit " + limit + ")");
    }
}
