// Stand-in for a Firebase datatransport internal class (builds a stored event), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.HashMap;
import java.util.Map;

public final class EventBuilder {
    public final byte[] payload;
    public final HashMap metadata;

    public EventBuilder(byte[] payload, Map metadata) {
        this.payload = payload;
        this.metadata = new HashMap(metadata);
    }

    public final EventBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public final EventRecord build() {
        return new EventRecord(payload, metadata);
    }
}