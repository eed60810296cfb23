package com.garmera.morespace.app;

// Provides one dependency of an object graph.
public interface DependencyProvider {
    Object provide();
}
