package com.garmera.morespace.app;

import java.util.concurrent.Executor;

/** Executor for task listeners: kind 0 runs at once on the calling thread, 1 posts to the main thread. */
public final class TaskExecutor implements Executor {
    public final byte kind;

    public TaskExecutor(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        if (kind == 0) {
            runnable.run();
            return;
        }
        MainThreads.handler.post(runnable);
    }
}
