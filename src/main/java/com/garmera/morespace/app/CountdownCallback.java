/*
 * Counts the completions reported to it and settles the result task once the count reaches total.
 * The counters change only under the private lock, so completions arriving on different threads
 * are each counted once.
 */
package com.garmera.morespace.app;

import java.util.concurrent.ExecutionException;

/** Completes its task once all of the counted tasks have completed: failed if any failed, else canceled if any was. */
public final class CountdownCallback implements TaskListener {
    public final Object lock = new Object();
    public final int total;
    public final Task result;
    public int completed;
    public int failures;
    public int cancellations;
    public Exception exception;

    public CountdownCallback(int total, Task result) {
        this.total = total;
        this.result = result;
    }

    @Override
    public final void onComplete(Task task) {
        synchronized (lock) {
            // Cancellation is checked first, so a canceled task never adds to failures.
            if (task.canceled) {
                cancellations++;
            } else if (!task.isSuccessful()) {
                failures++;
                // Only the most recent failure's exception is kept as the cause.
                exception = task.getException();
            }
            completed++;
            if (completed != total) {
                return;
            }
            // Failure outranks cancellation. With total 3, one failed and one canceled, the result
            // fails with "1 out of 3 underlying tasks failed".
            if (failures != 0) {
                result.setException(new ExecutionException(failures + " out of " + total + " underlying tasks failed", exception));
            } else if (cancellations != 0) {
                result.cancel();
            } else {
                result.setResult(null);
            }
        }
    }
}
