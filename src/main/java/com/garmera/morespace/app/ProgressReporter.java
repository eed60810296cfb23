package com.garmera.morespace.app;

// Told the progress of a job, posted to it as a number.
public interface ProgressReporter {

    void report(int progress);
}
