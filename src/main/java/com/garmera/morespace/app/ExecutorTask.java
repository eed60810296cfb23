/*
 * Extends an aggregate future so that the work it coordinates sits in pending. An interrupt
 * request is forwarded to that task, and once all inputs complete the task runs, with a
 * RejectedExecutionException reported as its owner's failure.
 */
package com.garmera.morespace.app;

import java.util.concurrent.RejectedExecutionException;

public final class ExecutorTask extends AggregateFutureBase {
    public CombinedTask pending;

    public ExecutorTask(ImmutableCollectionBase futures, boolean allMustSucceed, boolean collectsValues) {
        super(futures, allMustSucceed, collectsValues);
    }

    @Override // com.garmera.morespace.app.AggregateFutureBase
    public final void interruptTask() {
        InterruptibleRunnable task = this.pending;
        if (task != null) {
            task.interrupt();
        }
    }

    @Override // com.garmera.morespace.app.AggregateFutureBase
    public final void handleAllCompleted() {
        CombinedTask task = this.pending;
        if (task != null) {
            try {
                task.run();
            } catch (RejectedExecutionException e) {
                task.owner.setException(e);
            }
        }
    }

    @Override // com.garmera.morespace.app.AggregateFutureBase
    public final void releaseResources(int reason) {
        if (reason == 0) {
            throw null;
        }
        // Past the first check the input futures are dropped, and pending is also dropped for
        // reason 1.
        futures = null;
        if (reason == 1) {
            this.pending = null;
        }
    }
}
