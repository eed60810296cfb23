package com.garmera.morespace.app;

import kotlin.coroutines.Continuation;

// A suspend load(key, continuation) that ResumeContinuation resumes.
public interface SuspendingLoader {
    Object load(Object key, Continuation continuation);
}
