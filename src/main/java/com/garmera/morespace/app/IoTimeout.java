package com.garmera.morespace.app;

import java.io.InterruptedIOException;

// A deadline for one blocking operation: enter() starts it, exitAndThrowIfTimedOut() fails the operation when it passed.
// A timeout of 0 never expires.
public final class IoTimeout {
    public long timeoutNanos;
    public long deadlineNanos;

    public final void enter() {
        deadlineNanos = timeoutNanos > 0L ? System.nanoTime() + timeoutNanos : 0L;
    }

    public final void exitAndThrowIfTimedOut() throws InterruptedIOException {
        long deadline = deadlineNanos;
        deadlineNanos = 0L;
        if (deadline != 0L && System.nanoTime() - deadline > 0L) {
            throw new InterruptedIOException("timeout");
        }
    }
}
