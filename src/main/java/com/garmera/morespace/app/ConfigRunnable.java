/*
 * Runs one remote config step on an executor. Kind 1 swaps in new settings and returns null. Any
 * other kind fetches from the server unless the minimum interval since the last fetch has not
 * passed, and then returns whether a fetch happened.
 */
package com.garmera.morespace.app;

import java.util.Map;
import java.util.concurrent.Callable;

import stubs.firebase.RemoteConfigServer;

/** Remote config work on its executor: kind 0 fetches and activates the backend's values, 1 applies new settings. */
public final class ConfigRunnable implements Callable {
    public final FlagRegistry registry;
    public final ConfigSettings settings;
    public final byte kind;

    public ConfigRunnable(FlagRegistry registry, ConfigSettings settings, byte kind) {
        this.registry = registry;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        if (kind == 1) {
            registry.settings = settings;
            return null;
        }
        long now = System.currentTimeMillis();
        // A first fetch (lastFetchMillis still 0) always goes through. With the default 43200 s, a
        // fetch one hour after the last is skipped, since 3,600,000 ms is less than 43,200,000 ms.
        if (registry.lastFetchMillis > 0L
                && now - registry.lastFetchMillis < registry.settings.minimumFetchIntervalSeconds * 1000L) {
            return Boolean.FALSE;
        }
        Map<String, String> values = RemoteConfigServer.fetch();
        // Clearing and refilling under the registry's monitor means code synchronized on the
        // registry never sees the map half replaced.
        synchronized (registry) {
            registry.fetched.clear();
            registry.fetched.putAll(values);
            registry.lastFetchMillis = now;
        }
        return Boolean.TRUE;
    }
}
