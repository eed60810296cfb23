// Stand-in for a Firebase Sessions internal class (turns a session event into its JSON bytes), so the app's code compiles and runs.
package com.garmera.morespace.app;

import org.json.JSONException;

import java.nio.charset.StandardCharsets;

public final class SessionEventTransformer {
    public final SessionEventPublisher publisher;

    public SessionEventTransformer(SessionEventPublisher publisher) {
        this.publisher = publisher;
    }

    public final byte[] apply(SessionEvent event) {
        try {
            return event.toJson().toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}