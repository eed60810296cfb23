package com.garmera.morespace.app;

/** The executors that task listeners run on. */
public final class TaskListeners {
    public static final TaskCallback completeCallback = new TaskCallback((byte) 0);
    public static final TaskCallback mainExecutor = new TaskCallback((byte) 1);
}
