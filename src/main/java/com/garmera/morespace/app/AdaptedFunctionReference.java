package com.garmera.morespace.app;

public abstract class AdaptedFunctionReference extends FunctionReferenceBase {
    public AdaptedFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReferenceBase.NO_RECEIVER, owner, name, signature, flags);
    }

    public AdaptedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
