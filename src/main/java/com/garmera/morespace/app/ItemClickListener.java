/*
 * Click and long-click handler bound to one view holder of a HomeAdapter. Both route to the
 * provider registered for the holder's view type, except that a long click goes first to the
 * adapter's listener when one is set.
 */
package com.garmera.morespace.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener implements View.OnClickListener, View.OnLongClickListener {
    public final HomeAdapter adapterHolder;
    public final DensityViewHolder item;

    public ItemClickListener(HomeAdapter adapterHolder, DensityViewHolder item) {
        this.adapterHolder = adapterHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        TypeRegistry providers = this.adapterHolder.registry;
        DensityViewHolder item = this.item;
        providers.getProvider(item.getItemViewType()).onItemClick(view, item);
    }

    @Override
    public final boolean onLongClick(View view) {
        DensityViewHolder item = this.item;
        // position lookup whose result is not used
        if (item.getBindingAdapter() != null) {
            RecyclerView recyclerView = (RecyclerView) item.itemView.getParent();
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                recyclerView.getChildAdapterPosition(item.itemView);
            }
        }
        HomeAdapter adapterHolder = this.adapterHolder;
        ItemLongClickListener listener = adapterHolder.listener;
        // A non-null adapter-level listener takes over completely: its return value becomes the
        // result, and the provider's onItemLongClick is not called.
        if (listener != null) {
            return listener.onItemLongClick(view, item);
        }
        return adapterHolder.registry.getProvider(item.getItemViewType()).onItemLongClick(view, item);
    }
}
