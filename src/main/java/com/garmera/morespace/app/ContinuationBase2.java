package com.garmera.morespace.app;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The continuation of a compiled suspend function (Kotlin's ContinuationImpl under the app's name):
// invokeSuspend resumes the function with the result it was waiting for.
public abstract class ContinuationBase2 extends ContinuationImpl {
    public ContinuationBase2(Continuation completion) {
        super(completion);
    }
}
