/*
 * A CancellationException that carries the Job it refers to; the job field is transient, so
 * serialization leaves it out.
 */
package com.garmera.morespace.app;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {

    public final transient Job job;

    public JobCancellationException(String message, Job job) {
        super(message);
        this.job = job;
    }
}
