/*
 * Runs a wrapped task with extra behaviour chosen by the mode byte. It may first set the thread's
 * priority or name, catch exceptions, or run the task plainly.
 */
package com.garmera.morespace.app;

import android.util.Log;

/*
    Class with overridden run method to change task behaviour
 */
public final class PriorityRunnable implements Runnable {
    public final byte mode;
    public final Runnable task;

    public PriorityRunnable(Runnable task, byte mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0:
                // Priority 10 is Android's background level, and it stays set on the calling
                // thread after the task ends.
                android.os.Process.setThreadPriority(10);
                task.run();
                break;
            case 1:
                // Renames the current thread and resets its priority to the default level 0 before
                // running.
                Thread.currentThread().setName("JavaCronetEngine");
                android.os.Process.setThreadPriority(0);
                task.run();
                break;
            case 2:
                // Mode 2 logs and swallows any Exception. Errors still propagate.
                try {
                    task.run();
                } catch (Exception e) {
                    // Level 6 is Log.ERROR, so the message is written only when error logging is
                    // enabled for the tag.
                    if (Log.isLoggable(LogTags.tag("Executor"), 6)) {
                        Log.e(LogTags.tag("Executor"), "Exception while running " + task, e);
                    }
                }
                break;
            case 3:
                task.run();
                break;
            case 4:
                task.run();
                break;
            default:
                // Any other mode discards RuntimeExceptions without logging, while Errors still
                // propagate.
                try {
                    task.run();
                } catch (RuntimeException ignored) {
                }
        }
    }

    @Override
    public String toString() {
        // Only modes 3 and 4 take their text from the wrapped task, and the rest use Object's
        // default.
        switch(mode) {
            case 3: {
                return task.toString();
            }
            case 4: {
                return task.toString();
            }
        }
        return super.toString();
    }
}
