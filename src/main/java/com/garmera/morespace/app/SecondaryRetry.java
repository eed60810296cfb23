package com.garmera.morespace.app;

// Retries of the secondary ad's load (DispatchFunction kind 5).
public final class SecondaryRetry {
    public static final SecondaryRetry INSTANCE = new SecondaryRetry();
    public static final LoadThrottle backoff = new LoadThrottle();
    public static final RetryRunnable retryTask = new RetryRunnable((byte) 1);

    // A load succeeded: no retry is due.
    public static void onSuccess() {
        MainThreads.handler.removeCallbacks(retryTask);
    }
}
