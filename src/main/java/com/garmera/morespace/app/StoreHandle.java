package com.garmera.morespace.app;

// An opened data store, closed when its scope completes.
public interface StoreHandle {
    void close();
}
