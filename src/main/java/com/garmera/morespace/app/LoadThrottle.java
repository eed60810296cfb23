package com.garmera.morespace.app;

import android.os.SystemClock;

// Spaces out ad preloads: after a failed load the next may start only after a delay that doubles up to an hour.
public final class LoadThrottle {
    public long delayMillis;
    public long nextAllowedAt;

    public synchronized boolean tryAcquire() {
        return SystemClock.elapsedRealtime() >= nextAllowedAt;
    }

    public synchronized void reset() {
        delayMillis = 0L;
        nextAllowedAt = 0L;
    }

    public synchronized long nextDelay() {
        delayMillis = Math.min(delayMillis == 0L ? 30000L : delayMillis * 2, 3600000L);
        nextAllowedAt = SystemClock.elapsedRealtime() + delayMillis;
        return delayMillis;
    }
}
