package com.garmera.morespace.app;

// The state a screen wrapper shows.
public final class ScreenState {
}
