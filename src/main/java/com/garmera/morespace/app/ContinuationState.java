/*
 * Holds the resume state for a suspending call of SuspendFunction: the last result, the label
 * marking where to continue, and saved collector, source and state values. invokeSuspend stores
 * the result and re-enters owner.invoke with this object.
 */
package com.garmera.morespace.app;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFunction owner;
    
    public FlowCollector savedCollector;
    public SuspendFunction savedSource;
    public Object savedState;

    public ContinuationState(SuspendFunction owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the resume point in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
