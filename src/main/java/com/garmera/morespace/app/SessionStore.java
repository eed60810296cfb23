package com.garmera.morespace.app;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// Keeps the session data; update() replaces it by what the transform makes of it.
public final class SessionStore {
    public final CoroutineContext context;
    public PurchaseState data;

    public SessionStore(CoroutineContext context) {
        this.context = context;
    }

    public final synchronized void update(Function2 transform) {
        data = (PurchaseState) transform.invoke(data, null);
    }
}
