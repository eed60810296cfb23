package com.garmera.morespace.app;

// Base of the wrappers around a screen's state.
public abstract class ScreenWrapperBase {
    public final ScreenState state;

    public ScreenWrapperBase(ScreenState state) {
        this.state = state;
    }
}
