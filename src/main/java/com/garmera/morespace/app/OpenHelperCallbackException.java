package com.garmera.morespace.app;

// A failure in one of DatabaseOpenHelper's callbacks: callbackType 1 configure, 2 create, 3 upgrade, 4 downgrade, 5 open.
public final class OpenHelperCallbackException extends RuntimeException {
    public final int callbackType;
    public final Throwable failure;

    public OpenHelperCallbackException(int callbackType, Throwable failure) {
        super(failure);
        this.callbackType = callbackType;
        this.failure = failure;
    }
}
