package com.garmera.morespace.app;

// A failed kotlin.Result under the app's name: holds the exception in place of the value.
public final class ErrorResult {
    public final Throwable exception;

    public ErrorResult(Throwable exception) {
        this.exception = exception;
    }
}
