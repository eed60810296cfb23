package com.garmera.morespace.app;

import kotlin.coroutines.Continuation;

// A suspend function of one argument that FlowContinuation resumes.
public interface SuspendDelegate {
    Object invoke(Object argument, Continuation continuation);
}
