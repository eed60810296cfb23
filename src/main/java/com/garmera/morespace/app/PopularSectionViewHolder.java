/*
 * Builds the nested list of the popular section. The binding holder's root view becomes the item
 * view. Its second view is the RecyclerView, which gets a vertical LinearLayoutManager and a new
 * PopularSectionBinder.
 */
package com.garmera.morespace.app;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Holder of the popular-apps section: a nested list of app rows.
public final class PopularSectionViewHolder extends RecyclerView.ViewHolder {
    public final AddAppAdapter adapter;
    public final PopularSectionBinder binding;

    public PopularSectionViewHolder(AddAppAdapter adapter, ViewBindingHolder views) {
        super((View) views.root);
        this.adapter = adapter;
        // The binder gets the outer adapter's dependencyTwo as its host, so the nested rows use
        // the same container as the outer list.
        this.binding = new PopularSectionBinder(adapter.dependencyTwo);
        RecyclerView list = (RecyclerView) views.second;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(binding);
    }
}
