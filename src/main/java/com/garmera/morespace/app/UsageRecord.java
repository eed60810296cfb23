/*
 * Immutable record of one API call: the method, its result and connection status codes, its start
 * and end times, the calling module and entry point, the service and a latency.
 */
package com.garmera.morespace.app;

// One use of an API: method, outcome, timing and caller.
public final class UsageRecord {
    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultStatusCode;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String callingModule;
    public final String callingEntryPoint;
    public final int serviceId;
    public final int latencyMillis;

    /**
     * Stores each argument unchecked; latencyMillis is taken as given rather than worked out as
     * endTimeMillis minus startTimeMillis.
     */
    public UsageRecord(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis,
            String callingModule, String callingEntryPoint, int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModule = callingModule;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }
}
