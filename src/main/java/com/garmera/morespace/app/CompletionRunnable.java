package com.garmera.morespace.app;

import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.futures.SettableFuture;

// Kind 19: once WorkForegroundRunnable's worker gave its ForegroundInfo, makes the work a foreground service with it
// and completes the step with that; a missing ForegroundInfo or a failure fails the step.
public final class CompletionRunnable implements Runnable {
    public final WorkForegroundRunnable foregroundStep;
    public final SettableFuture foregroundInfo;
    public final byte kind;

    public CompletionRunnable(WorkForegroundRunnable foregroundStep, SettableFuture foregroundInfo, byte kind, boolean unused) {
        this.foregroundStep = foregroundStep;
        this.foregroundInfo = foregroundInfo;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WorkForegroundRunnable step = this.foregroundStep;
        try {
            ForegroundInfo info = (ForegroundInfo) this.foregroundInfo.get();
            if (info == null) {
                throw new IllegalStateException("Worker was marked important (" + step.workSpec.workerClassName
                        + ") but did not provide ForegroundInfo");
            }
            step.future.setFuture(step.foregroundUpdater.setForegroundAsync(step.appContext, step.listenableWorker.getId(), info));
        } catch (Throwable t) {
            step.future.setException(t);
        }
    }
}
