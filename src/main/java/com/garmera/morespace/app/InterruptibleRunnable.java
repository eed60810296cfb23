package com.garmera.morespace.app;

// Guava's InterruptibleTask: a task that can be interrupted on the thread that is running it.
public abstract class InterruptibleRunnable implements Runnable {
    public volatile Thread runner;

    public abstract void runInterruptibly();

    @Override
    public final void run() {
        runner = Thread.currentThread();
        try {
            runInterruptibly();
        } finally {
            runner = null;
        }
    }

    public final void interrupt() {
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
