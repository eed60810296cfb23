package com.garmera.morespace.app;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final long argument;
    public final ServiceComponent target;
    public Task task;
    public Callable callable;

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
