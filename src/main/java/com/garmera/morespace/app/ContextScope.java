/*
 * Wraps a single CoroutineContext so it can be handed out as a ResultSource. getCoroutineContext
 * returns the exact context given to the constructor, and toString prints it in a
 * CoroutineScope-style label.
 */
package com.garmera.morespace.app;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements ResultSource {
    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
