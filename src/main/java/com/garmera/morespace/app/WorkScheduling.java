package com.garmera.morespace.app;

// A scheduler of work items: whether it has a limited number of slots, schedule, and cancel one by id.
public interface WorkScheduling {

    boolean hasLimitedSchedulingSlots();

    void schedule(WorkItem... workSpecs);

    void cancel(String workSpecId);
}
