/*
 * A coroutine continuation for a suspended collect call. When resumed, it stores the incoming
 * result, marks label with its top bit and re-enters function.collect with itself, so collect
 * continues from the state kept in these fields.
 */
package com.garmera.morespace.app;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends ContinuationImpl {

    public SuspendFunction delegate;
    public FlowCollector flowCollector;
    public Object result;
    public int label;
    public final SuspendFunction function;

    public CollectContinuation(SuspendFunction function, ContinuationImpl parent) {
        super(parent);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in 0x80000000 sets only the sign bit and leaves the lower bits of label as they
        // were.
        this.label |= 0x80000000;
        return this.function.collect(this);
    }
}
