package com.garmera.morespace.app;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The app's remote config: defaults set in code, replaced by the values fetched from the config backend. */
public final class FlagRegistry {
    public static FlagRegistry instance;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Map<String, String> defaults = new HashMap<>();
    public final Map<String, String> fetched = new HashMap<>();
    public ConfigSettings settings = new ConfigSettings();
    public long lastFetchMillis;

    public static synchronized FlagRegistry getInstance() {
        if (instance == null) {
            instance = new FlagRegistry();
        }
        return instance;
    }

    public final void setDefaults(Map map) {
        synchronized (this) {
            defaults.clear();
            for (Object entry : map.entrySet()) {
                Map.Entry pair = (Map.Entry) entry;
                defaults.put((String) pair.getKey(), String.valueOf(pair.getValue()));
            }
        }
    }

    /** Fetches the backend's values and activates them; the task's result tells whether they were activated. */
    public final Task fetch() {
        return InternalUtils.submitCallable(new ConfigRunnable(this, null, (byte) 0), executor);
    }

    /** A value and where it came from: type 2 fetched, 1 default, 0 none (an empty string). */
    public final synchronized RemoteConfigValue lookup(String key) {
        String value = fetched.get(key);
        if (value != null) {
            return new RemoteConfigValue((byte) 2, value);
        }
        value = defaults.get(key);
        if (value != null) {
            return new RemoteConfigValue((byte) 1, value);
        }
        return new RemoteConfigValue((byte) 0, "");
    }

    public final String getString(String key) {
        return (String) lookup(key).value;
    }

    public final long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public final boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase();
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }
}
