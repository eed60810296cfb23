/*
 * Wraps a bound Kotlin function reference as a no-argument function. Invoking it casts the
 * receiver to BackDispatcher and refreshes its enabled callbacks, whatever value kind holds.
 */
package com.garmera.morespace.app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// A Kotlin reference to a method of its receiver; kind 4 is BackDispatcher.updateEnabledCallbacks.
public final class FunctionRef extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((BackDispatcher) this.receiver).updateEnabledCallbacks();
        // Returns Unit, as a Kotlin function with no result must.
        return Unit.INSTANCE;
    }
}
