/*
 * Runnable whose behaviour is chosen by kind. Kind 0 has an ActivityTracker process the stored
 * argument, and kinds 15 and 23 are described on their constructors. Any other kind treats target
 * as a ScheduledTask, updates its owning service's tracker with the argument and clears the task's
 * pending field. The ScheduledTask constructor always sets kind 1, which takes this default
 * branch.
 */
package com.garmera.morespace.app;

import androidx.work.impl.utils.futures.SettableFuture;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; any value other than 0, 15 or 23 takes the ScheduledTask branch.
     */
    public final byte kind;
    /**
     * The value passed to process or update; it is 0 for the task and foreground kinds.
     */
    public final long argument;
    public final ServiceComponent target;
    public Task task;
    public Callable callable;
    public WorkForegroundRunnable foregroundStep;
    public SettableFuture foregroundInfo;

    public TaskRunnable(ScheduledTask task, long arg) {
        this.kind = 1;
        this.argument = arg;
        Objects.requireNonNull(task);
        this.target = task;
    }

    public TaskRunnable(ActivityTracker task, long arg) {
        this.kind = 0;
        this.argument = arg;
        Objects.requireNonNull(task);
        this.target = task;
    }

    /** Kind 15: runs the callable and completes the task with its result or its exception. */
    public TaskRunnable(Task task, Callable callable, byte kind, boolean unused) {
        this.kind = kind;
        this.argument = 0L;
        this.target = null;
        this.task = task;
        this.callable = callable;
    }

    /** Kind 23: asks WorkForegroundRunnable's worker for its ForegroundInfo into foregroundInfo, unless the step was cancelled. */
    public TaskRunnable(WorkForegroundRunnable foregroundStep, SettableFuture foregroundInfo, byte kind, boolean unused) {
        this.kind = kind;
        this.argument = 0L;
        this.target = null;
        this.foregroundStep = foregroundStep;
        this.foregroundInfo = foregroundInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ActivityTracker) this.target).process(this.argument);
                break;
            case 15:
                try {
                    this.task.setResult(this.callable.call());
                } catch (Exception e) {
                    this.task.setException(e);
                } catch (Throwable t) {
                    this.task.setException(new RuntimeException(t));
                }
                break;
            case 23:
                // cancel(true) passes the step's cancellation on to anything waiting on
                // foregroundInfo.
                if (this.foregroundStep.future.isCancelled()) {
                    this.foregroundInfo.cancel(true);
                } else {
                    this.foregroundInfo.setFuture(this.foregroundStep.listenableWorker.getForegroundInfoAsync());
                }
                break;
            default:
                ScheduledTask task = (ScheduledTask) this.target;
                MeasurementService service = (MeasurementService) task.owner;
                ActivityTracker tracker = service.tracker;
                MeasurementService.ensureInitialized(tracker);
                tracker.update(this.argument);
                task.pending = null;
                break;
        }
    }
}
