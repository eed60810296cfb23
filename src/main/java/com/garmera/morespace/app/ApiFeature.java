package com.garmera.morespace.app;

// A feature of Play services that an API call needs, with its version.
public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public final String toString() {
        return name + " (version " + version + ")";
    }
}
