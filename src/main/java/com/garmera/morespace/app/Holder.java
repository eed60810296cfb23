package com.garmera.morespace.app;

// Holds a value for a field.
public interface Holder {
}
