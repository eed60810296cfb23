package com.garmera.morespace.app;

// Delayed job of the measurement service; TaskRunnable (kind 1) runs it on its owner and clears pending.
public final class ScheduledTask implements ServiceComponent {
    public final Object owner;
    public Runnable pending;

    public ScheduledTask(Object owner) {
        this.owner = owner;
    }
}
