package com.garmera.morespace.app;

// The launch gate as holder of the full-screen ad slot (see SlotQueue).
public final class SlotTracker {
    public static final SlotTracker INSTANCE = new SlotTracker();
}
