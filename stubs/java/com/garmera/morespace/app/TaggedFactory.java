// Stand-in for a dependency graph's internal class (a factory, by kind), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class TaggedFactory {
    public final byte kind;

    public TaggedFactory(byte kind) {
        this.kind = kind;
    }
}
