/*
 * Gates each log call on a level fixed at construction: a call passes only when level is at or
 * below its severity number (verbose 3, info 4, warning 5, error 6), and then reads only the first
 * Throwable. getInstance lazily makes one shared logger at level 3, so every call passes.
 */
package com.garmera.morespace.app;

/**
 * Level-gated logger whose output has been stripped: calls only check the level
 * and read the first argument.
 */
public final class WorkLogger {
    public static WorkLogger instance;

    public final byte level;

    public WorkLogger(int level) {
        this.level = (byte) level;
    }

    /**
     * Synchronized so that concurrent first calls create just one logger; a logger already
     * assigned to instance is returned as it is.
     */
    public static synchronized WorkLogger getInstance() {
        if (instance == null) {
            instance = new WorkLogger(3);
        }
        return instance;
    }

    public final void logVerbose(Throwable... throwableArr) {
        if (this.level <= 3 && throwableArr.length >= 1) {
            Throwable throwable = throwableArr[0];
        }
    }

    public final void logError(Throwable... throwableArr) {
        if (this.level <= 6 && throwableArr.length >= 1) {
            Throwable throwable = throwableArr[0];
        }
    }

    public final void logInfo(Throwable... throwableArr) {
        if (this.level <= 4 && throwableArr.length >= 1) {
            Throwable throwable = throwableArr[0];
        }
    }

    public final void logWarning(Throwable... throwableArr) {
        if (this.level <= 5 && throwableArr.length >= 1) {
            Throwable throwable = throwableArr[0];
        }
    }

    /**
     * Keeps at most the first 20 characters: a 25-character tag comes back as its first 20, a
     * 12-character one whole.
     */
    public static String truncateTag(String str) {
        int length = str.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("");
        if (length >= 20) {
            sb.append(str.substring(0, 20));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }
}
