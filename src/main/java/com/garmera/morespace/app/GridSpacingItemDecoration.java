/*
 * Sets spacing around items in a three-column grid by adapter position. Outer columns and the
 * first row use the edge spacing, and inner edges use half the normal gap. Items of type
 * ListenerRegistry and views with no adapter position get no spacing.
 */
package com.garmera.morespace.app;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final HomeAdapter itemProvider;
    public final int spacing;
    public final int edgeSpacing;

    public GridSpacingItemDecoration(HomeAdapter itemProvider, int spacing, int edgeSpacing) {
        super();
        this.itemProvider = itemProvider;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    /**
     * Rect is left untouched on early return, so those items keep whatever offsets it already
     * holds.
     */
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position;
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder != null) {
            position = holder.getAdapterPosition();
        } else {
            position = -1;
        }
        if (position == -1 || itemProvider.getItem(position) instanceof ListenerRegistry) {
            return;
        }

        // The column comes from the raw adapter position, so non-grid items before a cell still
        // shift its column.
        int column = Math.floorMod(position, 3);

        // Two neighbouring half gaps add up to one full gap between columns. For example, spacing
        // 10 gives 5 on each side, while an odd spacing of 5 gives 2 on each side.
        rect.left = column == 0 ? edgeSpacing : spacing / 2;
        rect.right = column == 2 ? edgeSpacing : spacing / 2;
        // Positions 0 to 2 form the first row and take edgeSpacing on top. For example, position 4
        // is column 1 with top spacing, and position 0 gets edgeSpacing on its left and top.
        rect.top = position >= 3 ? spacing : edgeSpacing;
        rect.bottom = spacing;
    }
}
