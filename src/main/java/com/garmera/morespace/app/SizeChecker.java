package com.garmera.morespace.app;

// Whether something is ready, or still pending.
public interface SizeChecker {
    boolean isReady();

    boolean isPending();
}
