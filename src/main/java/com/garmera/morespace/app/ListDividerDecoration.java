/*
 * Adds vertical space to add-app rows by view type: letter rows get the gap above them, app rows
 * marked last in their section get it below, and other rows get no offset.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Space of the add-app list: a gap above each letter section and below the last row of a section.
public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public final AddAppAdapter adapter;
    public final int gap;

    public ListDividerDecoration(Context context, AddAppAdapter adapter) {
        this.adapter = adapter;
        // This is 12 dp in pixels, rounded to the nearest pixel: at density 2.75, 33 + 0.5
        // truncates to 33.
        this.gap = (int) (12 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed can have no adapter position, and a stale position past the list
        // would fail the lookups below.
        if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) {
            return;
        }
        int viewType = adapter.getItemViewType(position);
        if (viewType == 3) {
            outRect.top = gap;
        } else if (viewType == 4 && adapter.getCurrentList().get(position) instanceof AppRowItem
                && ((AppRowItem) adapter.getCurrentList().get(position)).isLast) {
            outRect.bottom = gap;
        }
    }
}
