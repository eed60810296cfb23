package com.garmera.morespace.app;

// Analytics event of the launch gate.
public final class LaunchEvents {
    public static final String EVENT_NAME = "launch_gate";
}
