package com.garmera.morespace.app;

import androidx.recyclerview.widget.DiffUtil;

// Diff of the add-app lists: mode 0 the rows (ListItem), mode 1 the popular apps (ItemHolder).
public final class AppDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final byte mode;

    public AppDiffCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (mode) {
            case 0:
                return ((ListItem) oldItem).viewType == ((ListItem) newItem).viewType
                        && ((ListItem) oldItem).stableId() == ((ListItem) newItem).stableId();
            default:
                return ((ItemHolder) oldItem).getPackageName().equals(((ItemHolder) newItem).getPackageName());
        }
    }

    // Rows are rebuilt for each published state, so only the same row object counts as unchanged.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem == newItem;
    }
}
