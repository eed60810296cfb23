package com.garmera.morespace.app;

// Told when a work item finished running, and whether it needs to be scheduled again.
public interface ExecutionCallback {

    void onExecuted(String workSpecId, boolean needsReschedule);
}
