/*
 * Pairs a set of JSON settings with a serializer module. DEFAULT is created once when the class
 * loads, and both fields are final, so neither can be reassigned afterwards.
 */
package com.garmera.morespace.app;

// kotlinx.serialization Json.Default: default settings and the empty module.
public final class ConfigProvider {
    public static final ConfigProvider DEFAULT = new ConfigProvider(new JsonSettings(false, false, "    ", "type", false, null), ModuleDefaults.EMPTY);
    public final JsonSettings settings;
    public final ContentModule module;

    public ConfigProvider(JsonSettings settings, ContentModule module) {
        this.settings = settings;
        this.module = module;
    }
}
