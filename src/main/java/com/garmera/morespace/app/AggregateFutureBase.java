package com.garmera.morespace.app;

import androidx.concurrent.futures.AbstractResolvableFuture;

// Guava's AggregateFuture: a future made from input futures. A subclass runs its work when the inputs
// are all done, interrupts it on cancel, and releases what it holds when it is done (reason 1, the
// output is done) or the inputs are processed (reason 2).
public abstract class AggregateFutureBase extends AbstractResolvableFuture {
    public ImmutableCollectionBase futures;
    public final boolean allMustSucceed;
    public final boolean collectsValues;

    public AggregateFutureBase(ImmutableCollectionBase futures, boolean allMustSucceed, boolean collectsValues) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    public abstract void handleAllCompleted();

    public abstract void releaseResources(int reason);

    @Override
    public final boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public final boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    public final void afterDone() {
        releaseResources(1);
    }
}
