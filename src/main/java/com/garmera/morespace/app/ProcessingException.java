package com.garmera.morespace.app;

// A package that cannot be processed (code 13: not enough storage).
public final class ProcessingException extends Exception {
    public ProcessingException(int code, String message) {
        super(message);
    }
}
