/*
 * An unchecked exception that carries only a message, with no cause.
 */
package com.garmera.morespace.app;

// kotlinx.serialization SerializationException.
public final class EncodingException extends RuntimeException {

    public EncodingException(String message) {
        super(message);
    }
}
