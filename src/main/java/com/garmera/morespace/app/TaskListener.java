package com.garmera.morespace.app;

/** Told of a {@link Task} once it completes. */
public interface TaskListener {
    void onComplete(Task task);
}
