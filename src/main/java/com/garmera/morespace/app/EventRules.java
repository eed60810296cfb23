package com.garmera.morespace.app;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

// Which analytics events the bridge passes on.
public final class EventRules {
    // origins whose events and listeners are refused
    public static final Set blockedOrigins = new HashSet();

    public static boolean isValidEvent(String name, Bundle bundle) {
        return name != null;
    }

    public static boolean isValidForOrigin(String origin, String name, Bundle bundle) {
        return origin != null;
    }
}
