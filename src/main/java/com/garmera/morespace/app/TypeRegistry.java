package com.garmera.morespace.app;

import java.util.ArrayList;

// The item classes of a list with their binders; the view type of an item is the index of its class.
public final class TypeRegistry {
    public final ItemCallbacks callbacks;
    public final ArrayList types = new ArrayList();
    public final ArrayList binders = new ArrayList();

    public TypeRegistry(ItemCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public final void register(Class type, ItemBinder binder) {
        types.add(type);
        binders.add(binder);
    }

    public final int typeOf(Object item) {
        for (int index = 0; index < types.size(); index++) {
            if (((Class) types.get(index)).isInstance(item)) {
                return index;
            }
        }
        throw new IllegalArgumentException("No binder for " + item.getClass().getName());
    }

    public final ItemBinder getProvider(int viewType) {
        return (ItemBinder) binders.get(viewType);
    }
}
