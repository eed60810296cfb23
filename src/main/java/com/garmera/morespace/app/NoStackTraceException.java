/*
 * Throwable that skips stack capture, keeping creation cheap when only the message matters.
 */
package com.garmera.morespace.app;

public final class NoStackTraceException extends Throwable {
    public NoStackTraceException(String str) {
        super(str);
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
