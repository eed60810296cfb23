/*
 * Shows the differ's current list in a RecyclerView. Counts and positions come from differ.items;
 * the registry maps each item to a view type, and that type to the provider that creates and binds
 * its holder. Each created holder's item view gets one click listener object.
 */
package com.garmera.morespace.app;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// Adapter of the home grid: the items of its differ, each shown by the binder its registry names for the item's class.
public final class HomeAdapter extends RecyclerView.Adapter<DensityViewHolder> {
    public boolean configured;
    public TypeRegistry registry;
    public ListDiffer differ;
    public ItemLongClickListener listener;

    public final Object getItem(int position) {
        return differ.items.get(position);
    }

    @Override
    public final int getItemCount() {
        return differ.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return registry.typeOf(getItem(position));
    }

    @Override
    public final long getItemId(int position) {
        Object item = getItem(position);
        // Only the first interceptor decides the id, since the loop returns at once; with no
        // interceptors every item has NO_ID.
        for (Object interceptor : differ.interceptors) {
            return ((ItemInterceptor) interceptor).itemId(item);
        }
        return RecyclerView.NO_ID;
    }

    @Override
    public final DensityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DensityViewHolder holder = registry.getProvider(viewType).createViewHolder(parent);
        // One listener object serves both the click and the long click of this holder's item view.
        ItemClickListener clickListener = new ItemClickListener(this, holder);
        holder.itemView.setOnClickListener(clickListener);
        holder.itemView.setOnLongClickListener(clickListener);
        return holder;
    }

    @Override
    public final void onBindViewHolder(DensityViewHolder holder, int position) {
        // The item is stored on the holder before binding, because the provider's bind receives
        // only the holder.
        holder.item = getItem(position);
        registry.getProvider(holder.getItemViewType()).bind(holder);
    }
}
