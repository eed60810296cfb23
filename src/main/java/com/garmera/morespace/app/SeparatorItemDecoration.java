/*
 * A RecyclerView decoration meant to reserve dividerHeight pixels below chosen rows and paint the
 * divider drawable there, across the full list width. Both getItemOffsets and onDraw ask
 * shouldDrawDivider for each row, so that method alone decides where space and drawing happen.
 */
package com.garmera.morespace.app;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SeparatorItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;
    public int dividerHeight;

    public final DecorationOwner host;

    public boolean drawLast = true;

    public SeparatorItemDecoration(DecorationOwner delegate) {
        this.host = delegate;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (this.shouldDrawDivider(view, recyclerView)) {
            // Only the bottom offset is set, which places the gap under the row.
            rect.bottom = dividerHeight;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        if (divider != null) {
            int childCount = recyclerView.getChildCount();
            int width = recyclerView.getWidth();
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (this.shouldDrawDivider(childAt, recyclerView)) {
                    // getY includes any translation, so the divider follows a row while it
                    // animates; it spans from the row's bottom edge down by dividerHeight.
                    int top = (int) childAt.getY() + childAt.getHeight();
                    this.divider.setBounds(0, top, width, this.dividerHeight + top);
                    this.divider.draw(canvas);
                }
            }
        }
    }

    // The child lookup's result is not used; no divider is ever drawn.
    public final boolean shouldDrawDivider(View view, RecyclerView recyclerView) {
        recyclerView.getChildViewHolder(view);
        return false;
    }
}
