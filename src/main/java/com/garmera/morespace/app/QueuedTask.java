package com.garmera.morespace.app;

// A job on an HTTP/2 connection's writer queue: runOperation() returns the delay in nanoseconds before it runs again,
// or -1 when it is done.
public abstract class QueuedTask {
    public final String name;

    public QueuedTask(String name, boolean cancelable) {
        this.name = name;
    }

    public abstract long runOperation();

    @Override
    public String toString() {
        return name;
    }
}
