/*
 * Defines the protocol exception for a message tag with an invalid wire type.
 */
package com.garmera.morespace.app;

public final class InvalidWireTypeException extends InvalidProtocolException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
