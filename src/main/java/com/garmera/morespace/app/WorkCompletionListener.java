package com.garmera.morespace.app;

// Told when a work has run, with its id and whether it should be run again.
public interface WorkCompletionListener {
    void onComplete(String workId, boolean needsReschedule);
}
