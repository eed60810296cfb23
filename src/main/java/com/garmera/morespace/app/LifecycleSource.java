package com.garmera.morespace.app;

// What a lifecycle event comes from.
public interface LifecycleSource {
}
