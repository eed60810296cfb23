package com.garmera.morespace.app;

// kotlinx.serialization JsonNamingStrategy: maps property names to JSON keys.
public interface KeyNamingPolicy {
}
