/*
 * Pairs an ItemSource with its own mutable item list, which starts empty.
 */
package com.garmera.morespace.app;

import java.util.ArrayList;

public final class SourcedItemList {
    public final ItemSource source;
    public final ArrayList items;

    public SourcedItemList(ItemSource source) {
        this.source = source;
        this.items = new ArrayList();
    }
}
