package com.garmera.morespace.app;

import java.util.HashMap;

// GreedyScheduler's work items that may only run later: the task posted for each id, which schedules it again then.
public final class DelayedRunner {
    public final GreedyScheduler scheduler;
    public final HandlerWrapper handlerHolder;
    public final HashMap<String, Runnable> pending = new HashMap<>();

    public DelayedRunner(GreedyScheduler scheduler, HandlerWrapper handlerHolder) {
        this.scheduler = scheduler;
        this.handlerHolder = handlerHolder;
    }
}
