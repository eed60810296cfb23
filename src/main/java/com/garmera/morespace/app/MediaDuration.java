package com.garmera.morespace.app;

import android.view.View;

// Click on an add-app row: 0 its add button, 1 the row itself; both pick the app.
public final class MediaDuration implements View.OnClickListener {
    public final AppRowViewHolder holder;
    public final ItemHolder item;
    public final byte kind;

    public MediaDuration(AppRowViewHolder holder, ItemHolder item, byte kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        holder.adapter.dependencyOne.fragment.onAppClicked(item);
    }
}
