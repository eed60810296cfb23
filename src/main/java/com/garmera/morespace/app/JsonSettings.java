/*
 * Immutable settings: six final fields, set once by the constructor in the order they are
 * declared.
 */
package com.garmera.morespace.app;

// kotlinx.serialization JsonConfiguration: the settings a Json instance encodes and decodes with.
public final class JsonSettings {
    public final boolean ignoreUnknownKeys;
    public final boolean encodeDefaults;
    /**
     * prettyPrintIndent and classDiscriminator are strings; the constructor stores whatever it is
     * given, null included, without checks.
     */
    public final String prettyPrintIndent;
    public final String classDiscriminator;
    public final boolean useArrayPolymorphism;
    /**
     * The naming policy is kept by reference, so these settings share it with whoever built them.
     */
    public final KeyNamingPolicy namingStrategy;

    public JsonSettings(boolean ignoreUnknownKeys, boolean encodeDefaults, String prettyPrintIndent, String classDiscriminator, boolean useArrayPolymorphism, KeyNamingPolicy namingStrategy) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.encodeDefaults = encodeDefaults;
        this.prettyPrintIndent = prettyPrintIndent;
        this.classDiscriminator = classDiscriminator;
        this.useArrayPolymorphism = useArrayPolymorphism;
        this.namingStrategy = namingStrategy;
    }
}
