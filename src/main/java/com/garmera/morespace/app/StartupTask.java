/*
 * Runs one-shot start-up work as a Kotlin coroutine body chosen by kind, and only kind 6 does
 * anything: it calls WebSettings.getDefaultUserAgent on the target, which must then be a Context.
 * create copies target and kind into a fresh instance for each run, and invoke creates that
 * instance and runs it at once.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.webkit.WebSettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Start-up work of the ads SDK run as a coroutine; kind 6 warms up the WebView (its default user agent loads the WebView code).
public final class StartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final byte kind;

    public StartupTask(Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartupTask(target, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The work runs synchronously and returns Unit, so this body never suspends.
        return ((StartupTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 6:
                WebSettings.getDefaultUserAgent((Context) target);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
