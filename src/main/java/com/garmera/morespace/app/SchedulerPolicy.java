/*
 * Immutable value holding three intervals in milliseconds (global, launch, app-open) and an hourly
 * cap. equals and hashCode both use exactly these four fields, so equal policies get equal hashes.
 * toString prints all four by name.
 */
package com.garmera.morespace.app;

public final class SchedulerPolicy {
    public final long globalIntervalMs;
    public final long launchIntervalMs;
    public final long appOpenIntervalMs;
    public final int hourlyCap;

    public SchedulerPolicy() {
        // The cap comes first: hourlyCap 10, globalIntervalMs 20000 (20 s), launchIntervalMs 60000
        // (1 min), appOpenIntervalMs 120000 (2 min).
        this(10, 20_000, 60_000, 120_000);
    }

    /**
     * hourlyCap is the first parameter although it is the last field. Nothing is checked, so zero
     * or negative values are stored as given.
     */
    public SchedulerPolicy(
            int hourlyCap,
            long globalIntervalMs,
            long launchIntervalMs,
            long appOpenIntervalMs
    ) {
        this.globalIntervalMs = globalIntervalMs;
        this.launchIntervalMs = launchIntervalMs;
        this.appOpenIntervalMs = appOpenIntervalMs;
        this.hourlyCap = hourlyCap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SchedulerPolicy)) return false;

        SchedulerPolicy other = (SchedulerPolicy) obj;
        if (this.globalIntervalMs != other.globalIntervalMs) return false;
        if (this.launchIntervalMs != other.launchIntervalMs) return false;
        if (this.appOpenIntervalMs != other.appOpenIntervalMs) return false;
        return this.hourlyCap == other.hourlyCap;
    }

    @Override
    public final int hashCode() {
        // Starts from the global interval's hash, folds in the launch and app-open intervals with
        // multiplier 31 through ObjectHelpers.hashStep, then adds the cap's hash. Any change to
        // the fields equals compares needs the same change here.
        int result = Long.hashCode(this.globalIntervalMs);
        result = ObjectHelpers.hashStep(result * 31, this.launchIntervalMs, 31);
        result = ObjectHelpers.hashStep(result, this.appOpenIntervalMs, 31);
        return Integer.hashCode(this.hourlyCap) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ObjectHelpers.startBuilder("SchedulerPolicy(globalIntervalMs=", this.globalIntervalMs, ", launchIntervalMs=");
        builder.append(this.launchIntervalMs);
        builder.append(", appOpenIntervalMs=");
        builder.append(this.appOpenIntervalMs);
        builder.append(", hourlyCap=");
        return ObjectHelpers.finishBuilder(builder, this.hourlyCap, ")");
    }
}
