// Stand-in for a Firebase datatransport internal class (a stored event: its payload and metadata), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventRecord {
    public final byte[] payload;
    public final Map metadata;

    public EventRecord(byte[] payload, Map metadata) {
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(new HashMap(metadata));
    }

    public final EventBuilder toBuilder() {
        return new EventBuilder(payload, metadata);
    }
}