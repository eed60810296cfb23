package com.garmera.morespace.app;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

// A suspend function object: invoked with its argument and a continuation, or collected as a flow.
// Its data-store form holds the lazily opened store and the deferred value that completes with it.
public abstract class SuspendFunction implements Function2 {
    public Lazy store;
    public CompletableDeferred completion;

    public abstract Object collect(Continuation continuation);
}
