/*
 * Wraps one collector call as a Callable, so an executor can run it and the submitter can read the
 * Boolean result from a Future; kind plays no part in call.
 */
package com.garmera.morespace.app;

import org.json.JSONObject;

import java.util.concurrent.Callable;

// Hands an app event to a collector (2) and answers whether it handled it.
public final class CollectorTask implements Callable<Boolean> {
    public final EventCollector collector;
    public final String eventName;
    public final JSONObject params;
    public final byte kind;

    public CollectorTask(EventCollector collector, String eventName, JSONObject params, byte kind) {
        this.collector = collector;
        this.eventName = eventName;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final Boolean call() {
        return collector.collect(eventName, params);
    }
}
