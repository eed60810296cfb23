package com.garmera.morespace.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The items a list shows; its observers update their adapters when told of a change.
public final class ListDiffer {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final ArrayList interceptors = new ArrayList();
    public List items = Collections.EMPTY_LIST;
    public int version;

    public final void notifyChanged(boolean animate, Object payload) {
        for (Object listener : listeners) {
            ((AdapterObserver) listener).onItemsChanged(this, animate, payload);
        }
    }
}
