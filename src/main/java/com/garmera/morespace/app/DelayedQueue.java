package com.garmera.morespace.app;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

// okio AsyncTimeout: a queue of timeouts ordered by trigger time, behind a sentinel head.
public final class DelayedQueue {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition available = lock.newCondition();
    public static final long pollMillis = 60000L;
    public static final long timeoutNanos = TimeUnit.MILLISECONDS.toNanos(pollMillis);
    public static final DelayedQueue head = new DelayedQueue();
    public DelayedQueue next;
    public long triggerNanos;
}
