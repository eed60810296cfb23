package com.garmera.morespace.app;

import java.util.Collections;
import java.util.Map;

public final class SharedDefaults {
    // No config value is set by default.
    public static final Map DEFAULT_MAP = Collections.emptyMap();
}
