package com.garmera.morespace.app;

// An animation that a motion controller runs on its view.
public final class ViewAnimation {
}
