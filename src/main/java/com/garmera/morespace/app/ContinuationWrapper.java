/*
 * Passes every resume straight to the wrapped completion and changes only the context it reports.
 * Code reading getContext therefore sees the given context instead of the completion's own.
 */
package com.garmera.morespace.app;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Resumes a completion while reporting another coroutine context as its own. */
public final class ContinuationWrapper implements Continuation {
    public final Continuation completion;
    public final CoroutineContext context;

    public ContinuationWrapper(Continuation completion, CoroutineContext context) {
        this.completion = completion;
        this.context = context;
    }

    @Override
    public final CoroutineContext getContext() {
        // The completion's own context is never consulted here.
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        completion.resumeWith(result);
    }
}
