package com.garmera.morespace.app;

// Raises a parse error; the callers' return after it is never reached.
public final class ProtocolErrors {

    public static void report(String message) throws InvalidProtocolException {
        throw new InvalidProtocolException(message);
    }
}
