package com.garmera.morespace.app;

// Hands out a value that is made or looked up when first asked for.
public interface LazyProvider {
    Object get();
}
