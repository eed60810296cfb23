// Stand-in for a Firebase measurement SDK internal class (a log level of the measurement logger), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.util.Log;

public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public final void log(String message) {
        // Each message goes straight to the platform log under tag "FA" at this channel's
        // priority, with no level check first.
        Log.println(priority, "FA", message);
    }

    public final void logWithArg(Object arg, String message) {
        log(message + ": " + arg);
    }

    public final void logWithTwoArgs(String message, Object first, Object second) {
        log(message + ", " + first + ", " + second);
    }

    public final void logWithThreeArgs(String message, Object first, Object second, Object third) {
        log(message + ", " + first + ", " + second + ", " + third);
    }

    public final void logValue(Object arg, String message) {
        logWithArg(arg, message);
    }

    public final void logPair(String message, Object first, Object second) {
        logWithTwoArgs(message, first, second);
    }

    public final void logTriple(String message, Object first, Object second, Object third) {
        logWithThreeArgs(message, first, second, third);
    }
}
