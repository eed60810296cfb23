package com.garmera.morespace.app;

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
    public final ContextElement get(ContextKey key) {
        return this.delegate.get(key);
    }

    @Override // com.garmera.morespace.app.CoroutineContext
    public final CoroutineContext minusKey(ContextKey key) {
        return this.delegate.minusKey(key);
    }

    @Override // com.garmera.morespace.app.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        return this.delegate.plus(context);
    }
}
