package com.garmera.morespace.app;

/** The executors that task listeners run on. */
public final class TaskListeners {
    public static final TaskExecutor directExecutor = new TaskExecutor((byte) 0);
    public static final TaskExecutor mainExecutor = new TaskExecutor((byte) 1);
}
