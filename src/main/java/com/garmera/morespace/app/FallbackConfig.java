package com.garmera.morespace.app;

import java.util.UUID;

// Makes the session that follows an expired one.
public final class FallbackConfig {

    public final SessionRecord resolve(SessionRecord previous) {
        return new SessionRecord(UUID.randomUUID().toString().replace("-", ""));
    }
}
