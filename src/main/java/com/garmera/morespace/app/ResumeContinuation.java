/*
 * Continuation for a suspending load. Its fields hold values saved across suspension points.
 * invokeSuspend stores the result, marks state and calls the owner's load again with this
 * continuation.
 */
package com.garmera.morespace.app;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendingLoader owner;
    public String key;
    public LinkedHashMap map;
    public SuspendingLoader savedLoader;
    public PendingValue savedState;

    public ResumeContinuation(SuspendingLoader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of state marks the call as a resume, as in Kotlin's coroutine state
        // machines.
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
