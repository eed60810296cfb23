package com.garmera.morespace.app;

// Told when the ads SDK has finished initializing.
public interface SetupListener {
    void onInitializationComplete();
}
