/*
 * Coroutine context that carries a throwable next to another context. It forwards all four context
 * operations unchanged to that other context.
 */
package com.garmera.morespace.app;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FailedContext implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable exception;

    public FailedContext(CoroutineContext context, Throwable throwable) {
        this.delegate = context;
        this.exception = throwable;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        // plus and minusKey return the delegate's result, so the context they return does not hold
        // the throwable.
        return this.delegate.plus(context);
    }
}
