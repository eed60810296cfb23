package com.garmera.morespace.app;

// Measurement service part that adds up how long the app's activities are in use.
public final class ActivityTracker implements ServiceComponent {
    public long startTime;
    public long engagementTime;

    // An activity came to the foreground at the given time.
    public final void process(long time) {
        this.startTime = time;
    }

    // Adds the time since the last mark to the engagement time.
    public final void update(long time) {
        this.engagementTime += time - this.startTime;
        this.startTime = time;
    }
}
