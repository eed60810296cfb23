package com.garmera.morespace.app;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends ContinuationBase2 {

    public SuspendFunction delegate;
    public FlowCollector flowCollector;
    public Object result;
    public int label;
    public final SuspendFunction function;

    public CollectContinuation(SuspendFunction function, ContinuationBase2 parent) {
        super(parent);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.function.collect(this);
    }
}
