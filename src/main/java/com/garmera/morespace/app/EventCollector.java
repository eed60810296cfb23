package com.garmera.morespace.app;

import org.json.JSONObject;

import java.util.concurrent.Executor;

// Takes app events on its executor; true when it handled the event.
public interface EventCollector {
    Executor getExecutor();

    boolean collect(String eventName, JSONObject params);
}
