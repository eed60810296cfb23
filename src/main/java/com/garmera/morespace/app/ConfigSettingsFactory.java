/*
 * Builds a new ConfigSettings with its defaults, then lets the block overwrite them.
 */
package com.garmera.morespace.app;

public final class ConfigSettingsFactory {

    public static ConfigSettings build(ConfigSettingsBlock block) {
        ConfigSettings settings = new ConfigSettings();
        block.apply(settings);
        return settings;
    }
}
