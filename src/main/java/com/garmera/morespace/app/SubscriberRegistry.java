package com.garmera.morespace.app;

import java.util.HashMap;
import java.util.Map;

// The crash-report subscribers told about new sessions, by product.
public final class SubscriberRegistry {
    public static final Map<CrashReportType, CrashSubscriber> subscribers = new HashMap<>();

    public static Map registered() {
        return subscribers;
    }
}
