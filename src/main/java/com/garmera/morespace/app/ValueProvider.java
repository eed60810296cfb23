package com.garmera.morespace.app;

// Hands out a value, made or looked up when asked.
public interface ValueProvider {
    Object get();
}
