package com.garmera.morespace.app;

// Shared constant instances.
public final class IntFieldTypes {
    // what DispatchFunction kind 3 gives a component container
    public static final IntFieldTypes DEFAULT = new IntFieldTypes();
}
