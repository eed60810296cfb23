package com.garmera.morespace.app;

import java.util.concurrent.Callable;

// Guava's combined-future task: runs the combiner once the inputs are done and completes the owner
// with its result or its failure.
public final class CombinedTask extends InterruptibleRunnable {
    public final ExecutorTask owner;
    public final Callable combiner;

    public CombinedTask(ExecutorTask owner, Callable combiner) {
        this.owner = owner;
        this.combiner = combiner;
    }

    @Override
    public final void runInterruptibly() {
        try {
            owner.set(combiner.call());
        } catch (Throwable e) {
            owner.setException(e);
        }
    }
}
