package com.garmera.morespace.app;

import android.content.Context;

import androidx.work.ListenableWorker;

public final class WorkForegroundRunnable implements Runnable {


    public static final int DEFAULT_FLAGS;
    public final SettableResult future = new SettableResult();
    public final WorkSpecData workSpec;
    public final Context appContext;
    public final ApiCallTracker taskExecutor;
    public final ListenableWorker listenableWorker;
    public final ForegroundNotifier foregroundUpdater;

    static {
        DEFAULT_FLAGS = 0;
        Logger3.truncateTag("WorkForegroundRunnable");
    }

    public WorkForegroundRunnable(Context context, WorkSpecData spec, ListenableWorker worker, ForegroundNotifier updater, ApiCallTracker executor) {
        this.appContext = context;
        this.workSpec = spec;
        this.listenableWorker = worker;
        this.foregroundUpdater = updater;
        this.taskExecutor = executor;
    }


    @Override
    public final void run() {
        if (workSpec.expedited && !SdkCheck.isNewApi()) {
            FutureBase result = new SettableResult();
            ApiCallTracker executor = this.taskExecutor;
            ((TaskCallback) executor.tertiary).execute(new TaskRunnable(this, result, (byte) 23, false));
            result.addListener(new CompletionRunnable(this, result, (byte) 19, false), (TaskCallback) executor.tertiary);
        } else {
            this.future.set((Object) null);
        }
    }
}
