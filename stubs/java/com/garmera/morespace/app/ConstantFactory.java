// Stand-in for a Firebase Components internal class, so the app's code compiles and runs.
package com.garmera.morespace.app;

// The factory of a component that is one given instance.
public final class ConstantFactory implements ComponentFactory {
    public final Object instance;
    public final byte kind;

    public ConstantFactory(Object instance, byte kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public final Object create(DependencyContainer container) {
        return instance;
    }
}
