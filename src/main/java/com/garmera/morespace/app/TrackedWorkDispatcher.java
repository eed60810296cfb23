package com.garmera.morespace.app;

import java.util.HashMap;
import java.util.HashSet;

// The work specs with constraints that are tracked, by id.
public final class TrackedWorkDispatcher {
    public final Object lock = new Object();
    public final HashMap specsById = new HashMap();
    public final HashSet trackedSpecs = new HashSet();
    public final ConstraintTracker tracker = new ConstraintTracker();
}
