package com.garmera.morespace.app;

import android.view.View;

// The clone being dragged on the home grid.
public final class DragState {
    public final View view;
    public final DensityViewHolder holder;
    public boolean moved;

    public DragState(View view, DensityViewHolder holder) {
        this.view = view;
        this.holder = holder;
        view.animate().scaleX(1.08F).scaleY(1.08F).start();
    }
}
