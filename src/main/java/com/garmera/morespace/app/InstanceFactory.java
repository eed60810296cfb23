package com.garmera.morespace.app;

// Makes an instance (a Dagger Factory).
public interface InstanceFactory extends InstanceProvider {

    // Makes the instance.
    default Object create() {
        return get();
    }
}
