package com.garmera.morespace.app;

import java.util.Map;

// The remote config values as they stood at one time.
public final class ConfigSnapshot {
    public final Map values;

    public ConfigSnapshot(Map values) {
        this.values = values;
    }
}
