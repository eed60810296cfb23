// Stand-in for a Firebase Remote Config internal class (the rollouts that apply to this app), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class RolloutsSnapshot {
    public final Iterable entries;

    public RolloutsSnapshot(Iterable entries) {
        this.entries = entries;
    }
}
