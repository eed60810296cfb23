package com.garmera.morespace.app;

// kotlinx.serialization SerialKind: what shape a serial descriptor has.
public class DescriptorKind {
    public final String name;

    public DescriptorKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
