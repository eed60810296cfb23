package com.garmera.morespace.app;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowContinuation extends ContinuationImpl {
    /** Label of the suspended call; invokeSuspend sets its high bit before resuming the delegate. */
    public int state;
    /** Suspend function that this continuation resumes. */
    public final SuspendDelegate delegate;
    public Object result;
    public Object receiver;
    public Flow flow;
    public FlowCollector collector;
    public Object capturedValue;
    public Object scope;

    public FlowContinuation(SuspendDelegate delegate, ContinuationImpl completion)  {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return delegate.invoke(null, this);
    }

}
