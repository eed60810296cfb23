package com.garmera.morespace.app;

/** Makes the task that follows a successful one, from its result. */
public interface TaskContinuation {
    Task continueOnSuccess(Object result);
}
