/*
 * Holds a provider that may be supplied later. delegate stays at UNSET_SENTINEL until then, and
 * listeners added in the meantime are chained into callbacks instead of being called. get forwards
 * to whatever delegate holds at the moment of the call.
 */
package com.garmera.morespace.app;

public final class LazyValueSupplier implements InstanceProvider {
    public static final WindowContext UNSET_FACTORY = new WindowContext((byte) 13);
    public static final EmptyProvider UNSET_SENTINEL = new EmptyProvider((byte) 5);
    public ProviderCallback callbacks;
    public volatile InstanceProvider delegate;

    public LazyValueSupplier(WindowContext callback, InstanceProvider delegate) {
        this.callbacks = callback;
        this.delegate = delegate;
    }

    public final void addListener(ProviderCallback callback) {
        InstanceProvider supplier = this.delegate;
        EmptyProvider sentinel = UNSET_SENTINEL;
        // This fast path takes no lock: delegate is volatile, so a provider that is already set is
        // handed to the callback at once.
        if (supplier != sentinel) {
            callback.accept(supplier);
            return;
        }
        InstanceProvider supplier2 = null;
        // The check is repeated under the lock because the provider may have been set between the
        // first read and here. The callback itself runs outside the lock.
        synchronized (this) {
            InstanceProvider delegateSupplier = this.delegate;
            if (delegateSupplier != sentinel) {
                supplier2 = delegateSupplier;
            } else {
                // Chain the new callback after the pending ones
                ProviderCallback callbackCombined = this.callbacks;
                this.callbacks = new CompositeAction(callbackCombined, callback, (byte) 12);
            }
        }
        if (supplier2 != null) {
            callback.accept(supplier2);
        }
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
