package com.garmera.morespace.app;

import java.util.ArrayList;
import java.util.Collection;

// The work specs whose constraints are followed.
public final class ConstraintTracker {
    public final ArrayList specs = new ArrayList();

    public final synchronized void update(Collection specs) {
        this.specs.clear();
        this.specs.addAll(specs);
    }
}
