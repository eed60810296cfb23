package com.garmera.morespace.app;

public final class ContextScope implements ResultSource {
    public final ScopeContext coroutineContext;

    public ContextScope(ScopeContext context) {
        this.coroutineContext = context;
    }

    @Override
    public final ScopeContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
