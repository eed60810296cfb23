package com.garmera.morespace.app;

// An error as a status: its code and message.
public final class ErrorStatus {
    public final byte code;
    public final String message;

    public ErrorStatus(byte code, String message) {
        this.code = code;
        this.message = message;
    }
}
