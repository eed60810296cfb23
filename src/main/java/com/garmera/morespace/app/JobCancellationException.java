package com.garmera.morespace.app;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {

    public final transient CoroutineJob job;

    public JobCancellationException(String message, CancellableJob job) {
        super(message);
        this.job = job;
    }
}
