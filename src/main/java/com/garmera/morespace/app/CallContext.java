package com.garmera.morespace.app;

// The component container that a component factory gets its dependencies from.
public interface CallContext {
    Object get(Class type);
}
