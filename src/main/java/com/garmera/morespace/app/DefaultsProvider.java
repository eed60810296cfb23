package com.garmera.morespace.app;

// Something that holds default values.
public interface DefaultsProvider {
}
