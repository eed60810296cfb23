package com.garmera.morespace.app;

// A callback step that may throw.
public interface CallbackRunnable {
    void run() throws Exception;
}
