/*
 * Base for Kotlin function references: the first constructor makes an unbound reference with no
 * receiver, and the second binds the given receiver. Arity, owner, name, signature and flags pass
 * straight to FunctionReference.
 */
package com.garmera.morespace.app;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public abstract class AdaptedFunctionReference extends FunctionReference {
    public AdaptedFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public AdaptedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
