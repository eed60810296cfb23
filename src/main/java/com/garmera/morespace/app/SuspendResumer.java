/*
 * A continuation with an empty coroutine context. When resumed, it clears completion and keeps the
 * outcome in result instead of passing it on.
 */
package com.garmera.morespace.app;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SuspendResumer implements Continuation {
    public Continuation completion;
    public Object result;
    public OwnerScope owner;
    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.completion = null;
        this.result = obj;
    }
}
