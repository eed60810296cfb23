// Stand-in for a Firebase Components internal class (the provider of a component that is not there), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class EmptyProvider implements InstanceProvider {
    public final byte kind;

    public EmptyProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return null;
    }
}
