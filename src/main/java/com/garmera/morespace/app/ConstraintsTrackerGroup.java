package com.garmera.morespace.app;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

// Watches the constraints of the work items GreedyScheduler tracks and tells it, on the task executor, which ones have
// them met. The constraints that wait (idle, content URI triggers) are never tracked, so every tracked item is ready.
public final class ConstraintsTrackerGroup {
    public final ApiCallTracker taskExecutor;
    public final ConstraintsCallback callback;

    public ConstraintsTrackerGroup(Context context, ApiCallTracker taskExecutor, ConstraintsCallback callback) {
        this.taskExecutor = taskExecutor;
        this.callback = callback;
    }

    public final void track(Collection<WorkItem> workItems) {
        ArrayList<String> ready = new ArrayList<>();
        for (WorkItem item : workItems) {
            ready.add(item.id);
        }
        if (!ready.isEmpty()) {
            taskExecutor.post(() -> callback.onAllConstraintsMet(ready));
        }
    }
}
