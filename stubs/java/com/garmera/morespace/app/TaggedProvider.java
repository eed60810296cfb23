// Stand-in for a dependency graph's internal class (a provider, by kind), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class TaggedProvider {
    public final byte kind;

    public TaggedProvider(byte kind) {
        this.kind = kind;
    }
}
