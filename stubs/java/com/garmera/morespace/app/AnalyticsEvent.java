// Stand-in for a Firebase measurement SDK internal class (an analytics event), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class AnalyticsEvent {
    public final String name;
    public final EventBundle params;
    public final String origin;
    public final long timestamp;

    public AnalyticsEvent(String name, EventBundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + (params == null ? null : params.bundle);
    }
}
