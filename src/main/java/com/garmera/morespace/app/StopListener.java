/*
 * Wraps a TaskListener so that it is called on the given executor when a Task completes, filtered
 * by kind. onComplete checks the outcome, records the task under the lock and hands itself to the
 * executor. run reads the listener again under the lock, so a cancel between the two calls still
 * stops delivery. cancel clears the listener for good.
 */
package com.garmera.morespace.app;

import java.util.concurrent.Executor;

/** A listener queued on a {@link Task}: 0 on completion, 1 on success, 2 on failure, 3 on cancellation. */
public final class StopListener implements TaskListener, Runnable {
    public final byte kind;
    public final Executor executor;
    public final Object lock = new Object();
    public TaskListener listener;
    public Task task;

    /**
     * Kind 0 is told of every completion, whatever the outcome.
     */
    public StopListener(Executor executor, TaskListener listener) {
        this(executor, listener, (byte) 0);
    }

    public StopListener(Executor executor, TaskListener listener, byte kind) {
        this.kind = kind;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task completed) {
        boolean wanted;
        switch (kind) {
            case 1:
                wanted = completed.isSuccessful();
                break;
            case 2:
                // Failure excludes cancellation: a cancelled, unsuccessful task reaches only kind
                // 3 listeners.
                wanted = !completed.isSuccessful() && !completed.canceled;
                break;
            case 3:
                wanted = completed.canceled;
                break;
            default:
                wanted = true;
                break;
        }
        if (!wanted) {
            return;
        }
        synchronized (lock) {
            // If the listener was already cancelled, nothing is recorded or queued.
            if (listener == null) {
                return;
            }
            task = completed;
        }
        // This is called outside the lock, so a direct executor runs the listener without holding
        // it.
        executor.execute(this);
    }

    @Override
    public final void run() {
        TaskListener target;
        synchronized (lock) {
            target = listener;
        }
        if (target != null) {
            target.onComplete(task);
        }
    }

    /** Drops the listener, so that it is no longer told (its activity stopped). */
    public final void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
