package com.garmera.morespace.app;

// A pool of reusable instances.
public interface InstancePool {
    Object acquire();

    boolean release(Object instance);
}
