package com.garmera.morespace.app;

// The lock a dispatcher synchronizes on, with the count of the holds taken on it.
public final class DispatchLock {
    public int holds;

    public DispatchLock(int holds) {
        this.holds = holds;
    }
}
