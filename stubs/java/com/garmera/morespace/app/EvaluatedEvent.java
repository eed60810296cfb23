// Stand-in for a Firebase measurement SDK internal class (an event as the evaluator sees it), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.Map;
import java.util.Objects;

public final class EvaluatedEvent {
    public final String name;
    public final long timestamp;
    public final Map params;

    public EvaluatedEvent(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof EvaluatedEvent)) {
            return false;
        }
        EvaluatedEvent event = (EvaluatedEvent) other;
        return name.equals(event.name) && timestamp == event.timestamp && Objects.equals(params, event.params);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, timestamp, params);
    }
}
