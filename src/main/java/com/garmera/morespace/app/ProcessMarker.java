package com.garmera.morespace.app;

// A component that checks the current process.
public interface ProcessMarker {
    void resolve();
}
