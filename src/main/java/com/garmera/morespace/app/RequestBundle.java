/*
 * Holds a cache Key, a list of items that is always empty, and a DataFetcher. Each is checked
 * non-null with Glide's Preconditions, which throws NullPointerException on null.
 */
package com.garmera.morespace.app;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

import java.util.Collections;
import java.util.List;

public final class RequestBundle {
    public final DataFetcher options;
    public final List items;
    public final Key primary;

    public RequestBundle(Key primary, DataFetcher options) {
        // items is always the shared immutable empty list, so its non-null check always passes.
        List list = Collections.EMPTY_LIST;

        Preconditions.checkNotNull(primary, "Argument must not be null");
        this.primary = primary;
        Preconditions.checkNotNull(list, "Argument must not be null");
        this.items = list;
        Preconditions.checkNotNull(options, "Argument must not be null");
        this.options = options;
    }


}
