package com.garmera.morespace.app;

import kotlin.jvm.internal.Lambda;

// Kotlin's lambda base under the app's name.
public abstract class LambdaBase extends Lambda {

    public LambdaBase(int arity) {
        super(arity);
    }
}
