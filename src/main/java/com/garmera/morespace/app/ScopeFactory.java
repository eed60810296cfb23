package com.garmera.morespace.app;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

// kotlinx's CoroutineScope(context) under the app's name: the context, with a job of its own if it has none.
public final class ScopeFactory implements CoroutineScope {
    public final CoroutineContext context;

    public ScopeFactory(CoroutineContext context) {
        this.context = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
    }

    public static ScopeFactory of(CoroutineContext context) {
        return new ScopeFactory(context);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }
}