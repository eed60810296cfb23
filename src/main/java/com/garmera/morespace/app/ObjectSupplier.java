package com.garmera.morespace.app;

// Supplies an object: a shared one (get) or a new empty container (construct).
public interface ObjectSupplier {
    Object get();

    Object construct();
}
