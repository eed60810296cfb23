package com.garmera.morespace.app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The main thread's handler and executor, and the pools for work off it. */
public final class MainThreads {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Executor executor = new TaskExecutor((byte) 1);
    public static final ExecutorService io = Executors.newCachedThreadPool();
    public static final ExecutorService background = Executors.newSingleThreadExecutor();
    /** The key under which a posted task keeps a screen's saved state in its StateStore. */
    public static final String savedStateKey = "savedState";

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
