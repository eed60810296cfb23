package com.garmera.morespace.app;

import java.util.HashMap;

// A snapshot of the key serialization registry, copied from a builder (ComponentRowHolder) and not
// changed after.
public final class RegistryState {
    public final HashMap parsers;
    public final HashMap serializers;
    public final HashMap keyTypeParsers;
    public final HashMap keyTypeSerializers;

    public RegistryState(ComponentRowHolder builder) {
        parsers = new HashMap(builder.parsers);
        serializers = new HashMap(builder.serializers);
        keyTypeParsers = new HashMap(builder.keyTypeParsers);
        keyTypeSerializers = new HashMap(builder.keyTypeSerializers);
    }
}
