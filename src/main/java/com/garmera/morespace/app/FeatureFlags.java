/*
 * Immutable crash-reporting switches for reports, ANRs and build ids, plus a kind byte that is
 * stored as given and never read here.
 */
package com.garmera.morespace.app;

// What crash reporting collects: reports, ANRs, build ids.
public final class FeatureFlags {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;
    public final byte kind;

    public FeatureFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds, byte kind) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
        this.kind = kind;
    }
}
