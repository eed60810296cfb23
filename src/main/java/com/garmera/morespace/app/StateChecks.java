package com.garmera.morespace.app;

// Fails on a state that the code does not accept.
public final class StateChecks {

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        fail(message);
    }
}
