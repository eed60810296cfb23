/*
 * RecyclerView holder carrying an item and a binding, with helpers that convert dp to pixels using
 * the display density.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DensityViewHolder extends RecyclerView.ViewHolder {

    public Object item;
    public ViewBinding binding;
    public DensityViewHolder(View itemView) {
        super(itemView);
    }

    public static int dpToPx( Context context, float dp) {
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return  (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
    /**
     * Same conversion, using the density of the item view's own context.
     */
    public final int dpToPxInstance(float dp) {
        return  (int) (dp * itemView.getContext().getResources().getDisplayMetrics().density + 0.5);
    }
}
