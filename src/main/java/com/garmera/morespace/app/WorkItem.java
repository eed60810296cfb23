package com.garmera.morespace.app;

// A work item as GreedyScheduler schedules it: state 1 is enqueued; it may run from periodStartTime + initialDelay
// on, once the constraints it has (when not null) are met.
public final class WorkItem {
    public final String id;
    public int state;
    public long periodStartTime;
    public long initialDelay;
    public WorkConstraints constraints;

    public WorkItem(String id) {
        this.id = id;
    }

    public final long nextRunTime() {
        return periodStartTime + initialDelay;
    }

    public final boolean hasConstraints() {
        return constraints != null;
    }

    @Override
    public final String toString() {
        return "{WorkItem: " + id + "}";
    }
}
