package com.garmera.morespace.app;

// A part of the measurement service that its runnables (TaskRunnable) act on.
public interface ServiceComponent {
}
