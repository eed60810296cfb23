package com.garmera.morespace.app;

// A failed result under another of the app's names: it is a ResultFailure.
public final class ErrorResult extends ResultFailure {

    public ErrorResult(Throwable exception) {
        super(exception);
    }
}
