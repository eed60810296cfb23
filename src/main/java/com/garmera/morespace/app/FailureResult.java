package com.garmera.morespace.app;

// A failed result under another of the app's names: it is a ResultFailure.
public final class FailureResult extends ResultFailure {

    public FailureResult(Throwable exception) {
        super(exception);
    }
}
