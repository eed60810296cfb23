/*
 * Runs one of two jobs at background thread priority, chosen by the mode byte given at
 * construction. Mode 0 runs the target as a Runnable. Any other mode treats the target as an
 * ExecutorService and shuts it down, waiting up to two seconds before forcing it.
 */
package com.garmera.morespace.app;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorRunnable
implements Runnable {
    /**
     * Selects the branch in run(). The target must match that branch, or the cast in run() throws
     * ClassCastException.
     */
    public final byte mode;
    public final Object target;

    public ExecutorRunnable(Object object, byte mode) {
        this.mode = mode;
        this.target = object;
    }

    @Override
    public final void run() {
        // Priority 10 is the platform's background level, lower than the default 0, and applies to
        // whichever thread executes this runnable.
        android.os.Process.setThreadPriority(10);
        byte selected = this.mode;
        Object obj = this.target;
        switch (selected) {
            case 0: {
                Runnable runnable = (Runnable)obj;
                runnable.run();
                break;
            }
            default: {
                awaitShutdown: {
                    ExecutorService executorService = (ExecutorService)obj;
                    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                    try {
                        // shutdown() refuses new tasks but lets queued ones finish.
                        // awaitTermination bounds the wait, so after about two seconds shutdownNow
                        // interrupts whatever is still running.
                        executorService.shutdown();
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        boolean terminated = executorService.awaitTermination(2L, timeUnit);
                        if (terminated) break awaitShutdown;
                        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                        executorService.shutdownNow();
                    }
                    catch (InterruptedException interruptedException) {
                        Locale locale = Locale.US;
                        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                        // An interrupt while waiting still forces the executor down, so it is not
                        // left half-stopped.
                        executorService.shutdownNow();
                    }
                }
            }
        }
    }
}
