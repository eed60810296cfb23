// Stand-in for a Firebase Components internal class, so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.HashSet;

// Collects what a component is built from, starting with the type it provides.
public final class ComponentBuilder {
    public final HashSet interfaces = new HashSet();

    public ComponentBuilder(QualifiedType primary) {
        interfaces.add(primary);
    }

    public ComponentBuilder(Class primary) {
        this(QualifiedType.of(primary));
    }
}
