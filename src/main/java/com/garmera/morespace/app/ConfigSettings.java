package com.garmera.morespace.app;

/** Fetch settings of the remote config. */
public final class ConfigSettings {
    public long minimumFetchIntervalSeconds = 43200L;
}
