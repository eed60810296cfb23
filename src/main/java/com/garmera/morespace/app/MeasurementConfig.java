package com.garmera.morespace.app;

// The measurement settings that the API-usage telemetry runs with.
public final class MeasurementConfig {
    public Object clock;
}
