package com.garmera.morespace.app;

// Something that can be cancelled (a registration).
public interface CancelHandle {
    void cancel();
}
