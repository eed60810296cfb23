package com.garmera.morespace.app;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewHolder extends BaseViewHolder {

    public final ItemBinding binding;

    public ItemViewHolder(ItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
