package com.garmera.morespace.app;

import java.util.List;

// API-usage records sent in one telemetry request.
public final class TelemetryBatch {
    public final List<UsageRecord> records;
    public final int version;

    public TelemetryBatch(List<UsageRecord> records, int version) {
        this.records = records;
        this.version = version;
    }
}
