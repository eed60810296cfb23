package com.garmera.morespace.app;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

// The conditions a work item waits for: the device being idle, or changes to content URIs (triggers).
public final class WorkConstraints {
    public boolean requiresIdle;
    public final Triggers triggers = new Triggers();

    public static final class Triggers {
        public final Set<Uri> entries = new HashSet<>();
    }
}
