package com.garmera.morespace.app;

// A factory that gives the one instance it holds (a Dagger InstanceFactory).
public final class InstanceHolder implements InstanceFactory {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
