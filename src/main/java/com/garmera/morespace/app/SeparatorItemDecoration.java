package com.garmera.morespace.app;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SeparatorItemDecoration extends ListDecoration {

    public Drawable divider;
    public int dividerHeight;

    public final DecorationOwner host;

    public boolean drawLast = true;

    public SeparatorItemDecoration(DecorationOwner delegate) {
        this.host = delegate;
    }

    @Override // com.garmera.morespace.app.ListDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, ListState state) {
        if (this.shouldDrawDivider(view, recyclerView)) {
            rect.bottom = dividerHeight;
        }
    }

    @Override // com.garmera.morespace.app.ListDecoration
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        if (divider != null) {
            int childCount = recyclerView.getChildCount();
            int width = recyclerView.getWidth();
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (this.shouldDrawDivider(childAt, recyclerView)) {
                    int top = (int) childAt.getY() + childAt.getHeight();
                    this.divider.setBounds(0, top, width, this.dividerHeight + top);
                    this.divider.draw(canvas);
                }
            }
        }
    }

    // The child lookup's result is not used; no divider is ever drawn.
    public final boolean shouldDrawDivider(View view, RecyclerView recyclerView) {
        recyclerView.K(view);
        return false;
    }
}
