/*
 * Exposes a map view; defaults is an implicit static constant built once from
 * SharedDefaults.DEFAULT_MAP.
 */
package com.garmera.morespace.app;

import java.util.Map;

public interface MapSource {
    Map asMap();

    public static ConfigSnapshot createDefaults() {
        return new ConfigSnapshot(SharedDefaults.DEFAULT_MAP);
    }

    ConfigSnapshot defaults = createDefaults();
}
