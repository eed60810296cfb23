package com.garmera.morespace.app;

import kotlin.jvm.internal.FunctionReference;

// Kotlin's function reference under the app's name.
public abstract class FunctionReferenceBase extends FunctionReference {

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}