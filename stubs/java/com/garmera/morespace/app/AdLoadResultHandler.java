// Stand-in for the Google ads SDK's load block (a coroutine body, by kind: 0 native, 2-5 full-screen formats): it runs a loader and hands its ad to the app's callback, so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdLoadResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object loader;
    public final AdLoadListener callback;
    public final byte kind;

    public AdLoadResultHandler(Object loader, AdLoadListener callback, Continuation completion, byte kind) {
        super(2, completion);
        this.loader = loader;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AdLoadResultHandler(loader, callback, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AdLoadResultHandler) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        callback.onAdLoaded(((Supplier) loader).get());
        return Unit.INSTANCE;
    }
}
