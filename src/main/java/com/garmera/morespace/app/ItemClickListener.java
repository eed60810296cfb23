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
        ProviderRegistry providers = this.adapterHolder.providers;
        DensityViewHolder item = this.item;
        providers.getProvider(item.f).onItemClick(view, item);
    }

    @Override
    public final boolean onLongClick(View view) {
        DensityViewHolder item = this.item;
        // position lookup whose result is not used
        if (item.s != null) {
            RecyclerView recyclerView = item.r;
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                item.r.I(item);
            }
        }
        HomeAdapter adapterHolder = this.adapterHolder;
        ItemLongClickListener listener = adapterHolder.longClickHandler;
        if (listener != null) {
            return listener.onItemLongClick(view, item);
        }
        return adapterHolder.providers.getProvider(item.f).onItemLongClick(view, item);
    }
}
