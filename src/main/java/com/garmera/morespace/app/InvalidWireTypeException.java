package com.garmera.morespace.app;

public final class InvalidWireTypeException extends ProtoParseException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
