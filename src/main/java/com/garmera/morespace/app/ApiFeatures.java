/*
 * Holds one shared ApiFeature constant: CLIENT_TELEMETRY with the value 1L.
 */
package com.garmera.morespace.app;

public final class ApiFeatures {
    public static final ApiFeature REQUIRED_FEATURE = new ApiFeature("CLIENT_TELEMETRY", 1L);
}
