package com.garmera.morespace.app;

import androidx.recyclerview.widget.DiffUtil;

// Compares list items for the differ: the same item when of the same class and id, unchanged when equal.
public final class ItemCallbacks extends DiffUtil.ItemCallback {
    public static final ItemCallbacks DEFAULT = new ItemCallbacks();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof AppItem && newItem instanceof AppItem) {
            return ((AppItem) oldItem).nameKey.equals(((AppItem) newItem).nameKey);
        }
        return oldItem.getClass() == newItem.getClass();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
