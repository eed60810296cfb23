package com.garmera.morespace.app;

// A failed result (Kotlin's Result.Failure under the app's name): holds the exception in place of the value.
public class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
