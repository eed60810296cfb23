package com.garmera.morespace.app;

/** Makes a value of a completed task. */
public interface SuccessChain {
    Object then(Task task);
}
