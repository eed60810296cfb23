package com.garmera.morespace.app;

// Provides an instance (a Dagger Provider).
public interface InstanceProvider {
    Object get();

    default Object produce() {
        return get();
    }
}
