package com.garmera.morespace.app;

import java.util.ArrayDeque;

// One full-screen ad at a time: a launch reserves the slot before its ad shows and records the outcome
// after, which frees it. The queue holds the time of the reservation in force.
public final class SlotQueue {
    public static final ArrayDeque queue = new ArrayDeque();
    public static BaseAdSlot lastAd;
    public static SlotTracker lastSlot;

    // Free, or already held by the same ad and holder.
    public static synchronized boolean tryReserve(BaseAdSlot ad, SlotTracker tracker, long now) {
        if (!queue.isEmpty() && (lastAd != ad || lastSlot != tracker)) {
            return false;
        }
        queue.clear();
        queue.add(now);
        lastAd = ad;
        lastSlot = tracker;
        return true;
    }

    public static synchronized void record(BaseAdSlot ad, long time, boolean shown) {
        if (lastAd != ad) {
            return;
        }
        queue.clear();
        lastAd = null;
        lastSlot = null;
    }
}
