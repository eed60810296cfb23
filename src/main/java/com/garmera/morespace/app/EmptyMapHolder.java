package com.garmera.morespace.app;

import java.util.Collections;
import java.util.Map;

// Kotlin's empty map under the app's name.
public final class EmptyMapHolder {
    public static final Map INSTANCE = Collections.emptyMap();
}
