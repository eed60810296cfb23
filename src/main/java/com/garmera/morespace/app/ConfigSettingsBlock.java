package com.garmera.morespace.app;

/** Fills in remote config settings (kind 9: MainActivity's, which fetch on every start). */
public final class ConfigSettingsBlock {
    public final byte kind;

    public ConfigSettingsBlock(byte kind) {
        this.kind = kind;
    }

    public final void apply(ConfigSettings settings) {
        settings.minimumFetchIntervalSeconds = 0L;
    }
}
