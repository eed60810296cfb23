// Stand-in for a Firebase Remote Config internal class (a rollout assignment's values), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class RolloutEntryImpl extends RolloutEntry {
    public final String id;
    public final String variant;
    public final String key;
    public final String value;
    public final long version;

    public RolloutEntryImpl(String id, String variant, String key, String value, long version) {
        this.id = id;
        this.variant = variant;
        this.key = key;
        this.value = value;
        this.version = version;
    }
}
