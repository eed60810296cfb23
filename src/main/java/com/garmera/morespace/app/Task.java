/*
 * A one-shot completion holder: setResult, setException or cancel completes it once under the
 * lock, and each then drains the listener queue. Listeners added before or after completion are
 * queued, and flushIfComplete hands them over once the task is complete, taking each from the
 * queue under the lock and calling it outside. continueWith and thenOnSuccess return a new Task
 * that completes from this one's outcome.
 */
package com.garmera.morespace.app;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** A result that is set once, later; listeners queued on it run on their executors when it completes. */
public final class Task {
    /**
     * Guards every state field and the queue; listeners are never called while it is held, so a
     * listener may call back into this task.
     */
    public final Object lock = new Object();
    public final ArrayDeque<StopListener> listenerQueue = new ArrayDeque<>();
    /**
     * True for success, failure and cancellation alike; canceled and exception tell them apart.
     */
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    /**
     * Checks in order: incomplete throws IllegalStateException, canceled throws
     * CancellationException, and a failure is rethrown wrapped in RuntimeException.
     */
    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final void setResult(Object value) {
        synchronized (lock) {
            // A second completion throws, so each task must be completed exactly once.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        flushIfComplete();
    }

    public final void setException(Exception error) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        flushIfComplete();
    }

    public final boolean cancel() {
        synchronized (lock) {
            // Unlike setResult, cancelling a completed task returns false instead of throwing.
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flushIfComplete();
        return true;
    }

    public final Task addCompleteListener(Executor executor, TaskListener listener) {
        return addListener(new StopListener(executor, listener));
    }

    public final Task addSuccessListener(Executor executor, TaskListener listener) {
        // Complete listeners pass no byte, while success, failure and canceled listeners pass 1, 2
        // and 3 to StopListener.
        return addListener(new StopListener(executor, listener, (byte) 1));
    }

    public final Task addFailureListener(Executor executor, TaskListener listener) {
        return addListener(new StopListener(executor, listener, (byte) 2));
    }

    public final Task addCanceledListener(Executor executor, TaskListener listener) {
        return addListener(new StopListener(executor, listener, (byte) 3));
    }

    /** A task completed by {@code function} applied to this one, once this one completes. */
    public final Task continueWith(Executor executor, ResultFunction function) {
        Task next = new Task();
        addCompleteListener(executor, done -> {
            try {
                // The function sees the task whatever its outcome, and an exception it throws
                // fails next instead of escaping into the listener.
                next.setResult(function.invoke(done));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** A task completed as the task that {@code continuation} makes of this one's result, once this one succeeds. */
    public final Task thenOnSuccess(Executor executor, TaskContinuation continuation) {
        Task next = new Task();
        addCompleteListener(executor, done -> {
            // Cancellation is checked first: a canceled task is not successful but has no
            // exception, so setException would otherwise get null.
            if (done.canceled) {
                next.cancel();
            } else if (!done.isSuccessful()) {
                next.setException(done.getException());
            } else {
                try {
                    // The inner listener runs on whichever thread completes the made task, copying
                    // its outcome into next.
                    continuation.continueOnSuccess(done.result).addCompleteListener(TaskListeners.directExecutor, made -> {
                        if (made.canceled) {
                            next.cancel();
                        } else if (made.isSuccessful()) {
                            next.setResult(made.result);
                        } else {
                            next.setException(made.getException());
                        }
                    });
                } catch (Exception e) {
                    // If the continuation throws, or returns null so that the addCompleteListener
                    // call throws, next fails with that exception.
                    next.setException(e);
                }
            }
        });
        return next;
    }

    public final Task addListener(StopListener listener) {
        synchronized (lock) {
            listenerQueue.add(listener);
        }
        // Flushing right after adding means a listener added to an already complete task is handed
        // over at once.
        flushIfComplete();
        return this;
    }

    /** Hands every queued listener this task, once it is complete. */
    public final void flushIfComplete() {
        while (true) {
            StopListener listener;
            synchronized (lock) {
                // A drain stops when the task is incomplete or the queue is empty; completing the
                // task later flushes again.
                if (!complete || listenerQueue.isEmpty()) {
                    return;
                }
                listener = listenerQueue.poll();
            }
            // Called outside the lock; if two threads flush at once, each queued listener is still
            // polled by only one of them.
            listener.onComplete(this);
        }
    }
}
