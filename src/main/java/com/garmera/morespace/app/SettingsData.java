/*
 * Holds parsed crash-report settings as one immutable value: an expiry time, session data, feature
 * flags, and three numbers that tune on-demand uploads, namely a rate per minute, a backoff base
 * and a backoff step in seconds.
 */
package com.garmera.morespace.app;

// Crash-report settings that a JsonParser builds from the settings JSON.
public final class SettingsData {
    public final long expiresAtMillis;
    public final ResumeState sessionData;
    public final FeatureFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    /**
     * Stores every argument as given, with no range checks.
     */
    public SettingsData(long expiresAtMillis, ResumeState sessionData, FeatureFlags featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
