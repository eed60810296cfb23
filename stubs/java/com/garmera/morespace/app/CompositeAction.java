// Stand-in for a Firebase Components internal class (two provider callbacks told one after the other), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class CompositeAction implements ProviderCallback {
    public final ProviderCallback first;
    public final ProviderCallback second;
    public final byte kind;

    public CompositeAction(ProviderCallback first, ProviderCallback second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void accept(InstanceProvider provider) {
        first.accept(provider);
        second.accept(provider);
    }
}
