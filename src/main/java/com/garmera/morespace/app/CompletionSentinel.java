/*
 * Provides two shared sentinel instances, closed and cancelled, each created with a null cause.
 * When RuntimeFlags.nullSentinels is set, the static initializer leaves both fields null instead.
 */
package com.garmera.morespace.app;

import java.util.concurrent.CancellationException;

public final class CompletionSentinel {
    public static CompletionSentinel closed;
    public static CompletionSentinel cancelled;
    /**
     * Holds whatever exception the constructor received; both static instances pass null here.
     */
    public final Throwable cause;

    static {
        if (RuntimeFlags.nullSentinels) {
            cancelled = null;
            closed = null;
        } else {
            cancelled = new CompletionSentinel((CancellationException) null);
            closed = new CompletionSentinel((CancellationException) null);
        }
    }

    public CompletionSentinel(CancellationException cause) {
        this.cause = cause;
    }
}
