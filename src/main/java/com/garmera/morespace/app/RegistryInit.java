package com.garmera.morespace.app;

// Starts the process-wide key serialization registry (its class start registers the built-in
// serializers) before a key type is set up, and returns it.
public final class RegistryInit {

    public static ParserRegistry init() {
        return ParserRegistry.INSTANCE;
    }
}
