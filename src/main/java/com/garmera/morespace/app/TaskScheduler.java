package com.garmera.morespace.app;

import android.os.SystemClock;

import java.util.HashMap;

// Whether a placement may show its full-screen ad now: once its expired ad was dropped (cancel), the
// placement waits one fetch interval.
public final class TaskScheduler {
    public static final HashMap<String, Long> cancelled = new HashMap<>();

    public static synchronized boolean isScheduled(String placement) {
        Long at = cancelled.get(placement);
        return at == null || SystemClock.elapsedRealtime() - at >= CommonUtils.getFetchIntervalMillis();
    }

    public static synchronized void cancel(String placement) {
        cancelled.put(placement, SystemClock.elapsedRealtime());
    }
}
