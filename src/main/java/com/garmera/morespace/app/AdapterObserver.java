/*
 * Feeds a ListDiffer's new item list into a HomeAdapter. onItemsChanged stores the list as next,
 * then either swaps it in and redraws everything, or runs DiffUtil over shown and next and
 * dispatches the changes. Item and content checks defer to the adapter's registry callbacks.
 */
package com.garmera.morespace.app;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Passes a differ's changes to its adapter: the moves, inserts and removals between the shown and the new items.
public final class AdapterObserver extends DiffUtil.Callback {
    public final HomeAdapter adapter;
    public final ArrayList differs = new ArrayList();
    public List shown = Collections.EMPTY_LIST;
    public List next = Collections.EMPTY_LIST;

    public AdapterObserver(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onItemsChanged(ListDiffer differ, boolean animate, Object payload) {
        next = differ.items;
        // Without animation no diff is computed, and every row is rebound.
        if (!animate) {
            shown = next;
            adapter.notifyDataSetChanged();
            return;
        }
        // calculateDiff reads shown and next through this callback, so shown must still hold the
        // old list here. It is replaced before dispatch so the adapter's lookups see the new
        // items.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(this);
        shown = next;
        result.dispatchUpdatesTo(adapter);
    }

    @Override
    public final int getOldListSize() {
        return shown.size();
    }

    @Override
    public final int getNewListSize() {
        return next.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        return adapter.registry.callbacks.areItemsTheSame(shown.get(oldPosition), next.get(newPosition));
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return adapter.registry.callbacks.areContentsTheSame(shown.get(oldPosition), next.get(newPosition));
    }
}
