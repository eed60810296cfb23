package com.garmera.morespace.app;

// A call to a Play services API: the features it needs, whether a missing one is resolved, and its payload.
public final class TaskCallBuilder {
    public ApiFeature[] features;
    public boolean autoResolve = true;
    public Object callback;

    public static TaskCallBuilder builder() {
        return new TaskCallBuilder();
    }

    public final TaskCallBuilder build() {
        return this;
    }
}
