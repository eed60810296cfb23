/*
 * RecyclerView view holder that keeps its ViewBindingHolder; the binding's root is cast to
 * ConstraintLayout, so a root of any other type fails with ClassCastException.
 */
package com.garmera.morespace.app;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ViewBindingHolder binding;

    public ItemViewHolder(ViewBindingHolder binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
