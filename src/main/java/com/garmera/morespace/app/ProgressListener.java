package com.garmera.morespace.app;

// Told which step of building a .papk package has started.
public interface ProgressListener {
    void onStep(int step);
}
