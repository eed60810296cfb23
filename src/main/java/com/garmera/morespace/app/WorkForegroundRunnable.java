/*
 * Decides whether a piece of work needs a foreground step before it runs, and signals completion
 * through future. Expedited work, when SdkCheck.isNewApi is false, runs a task and a completion
 * listener on the executor's tertiary field. All other work completes future with null at once.
 */
package com.garmera.morespace.app;

import android.content.Context;

import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

public final class WorkForegroundRunnable implements Runnable {


    public static final int DEFAULT_FLAGS;
    public final SettableFuture future = SettableFuture.create();
    public final WorkSpec workSpec;
    public final Context appContext;
    public final ApiCallTracker taskExecutor;
    public final ListenableWorker listenableWorker;
    public final ForegroundUpdater foregroundUpdater;

    static {
        DEFAULT_FLAGS = 0;
        WorkLogger.truncateTag("WorkForegroundRunnable");
    }

    public WorkForegroundRunnable(Context context, WorkSpec spec, ListenableWorker worker, ForegroundUpdater updater, ApiCallTracker executor) {
        this.appContext = context;
        this.workSpec = spec;
        this.listenableWorker = worker;
        this.foregroundUpdater = updater;
        this.taskExecutor = executor;
    }


    @Override
    public final void run() {
        // The foreground path is taken only for expedited specs when isNewApi returns false. The
        // inner future links the task to the listener, which runs on the same executor once the
        // task completes it.
        if (workSpec.expedited && !SdkCheck.isNewApi()) {
            SettableFuture result = SettableFuture.create();
            ApiCallTracker executor = this.taskExecutor;
            ((TaskExecutor) executor.tertiary).execute(new TaskRunnable(this, result, (byte) 23, false));
            result.addListener(new CompletionRunnable(this, result, (byte) 19, false), (TaskExecutor) executor.tertiary);
        } else {
            // Completing with null lets anything waiting on future proceed without a foreground
            // step.
            this.future.set((Object) null);
        }
    }
}
