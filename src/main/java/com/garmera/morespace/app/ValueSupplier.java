package com.garmera.morespace.app;

// A provider of a value (the same as ValueProvider, under the name its callers give it).
public interface ValueSupplier extends ValueProvider {
}
