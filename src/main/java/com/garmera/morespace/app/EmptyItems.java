package com.garmera.morespace.app;

import java.util.Collections;
import java.util.List;

// The shared empty list (Kotlin's emptyList() under the app's name).
public final class EmptyItems {
    public static final List INSTANCE = Collections.EMPTY_LIST;
}
