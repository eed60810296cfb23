package com.garmera.morespace.app;

// Retries of the primary ad's load (DispatchFunction kind 0).
public final class PrimaryRetry {
    public static final PrimaryRetry INSTANCE = new PrimaryRetry();
    public static final LoadThrottle backoff = new LoadThrottle();
    public static final RetryRunnable retryTask = new RetryRunnable((byte) 0);

    // A load succeeded: no retry is due.
    public static void onSuccess() {
        MainThreads.handler.removeCallbacks(retryTask);
    }
}
