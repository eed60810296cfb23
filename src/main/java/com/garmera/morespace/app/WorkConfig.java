package com.garmera.morespace.app;

import android.os.Handler;
import android.os.Looper;

import androidx.work.Configuration;

// WorkManager's configuration as GreedyScheduler uses it: delayed work is posted on the main thread's handler.
public final class WorkConfig {
    public final Configuration configuration;
    public final HandlerWrapper runnableScheduler;

    public WorkConfig(Configuration configuration) {
        this.configuration = configuration;
        this.runnableScheduler = new HandlerWrapper(new Handler(Looper.getMainLooper()));
    }
}
