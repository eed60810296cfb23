package com.garmera.morespace.app;

import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final long argument;
    public final ServiceComponent target;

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

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ActivityTracker) this.target).process(this.argument);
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
