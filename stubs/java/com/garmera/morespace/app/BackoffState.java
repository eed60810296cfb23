// Stand-in for a Firebase measurement SDK internal class (an upload destination's backoff), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class BackoffState {
    public final MeasurementReporter reporter;
    public int attempts = 1;
    public long nextRetryTime;

    public BackoffState(MeasurementReporter reporter) {
        this.reporter = reporter;
        this.nextRetryTime = computeNextRetry();
    }

    // Doubles the wait with each attempt, from two seconds after the first up to an hour.
    public final long computeNextRetry() {
        return System.currentTimeMillis() + Math.min(3_600_000L, 1000L << Math.min(attempts, 22));
    }
}
