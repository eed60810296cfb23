package com.garmera.morespace.app;

import java.util.concurrent.atomic.AtomicLong;

// Notes when API-usage telemetry was last sent, so that the next send waits 30 minutes.
public final class UsageCallback implements TaskListener {
    public final ApiCallTracker tracker;
    public final long sentAt;

    public UsageCallback(ApiCallTracker tracker, long sentAt) {
        this.tracker = tracker;
        this.sentAt = sentAt;
    }

    @Override
    public final void onComplete(Task task) {
        ((AtomicLong) tracker.tertiary).set(sentAt);
    }
}
