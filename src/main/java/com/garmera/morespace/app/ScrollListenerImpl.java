/*
 * Tracks whether the list really moved since it last came to rest. On reaching idle after
 * movement, it asks the snap helper to centre exactly once.
 */
package com.garmera.morespace.app;

import androidx.recyclerview.widget.RecyclerView;

// Snaps the list to its centre child when a scroll comes to rest.
public final class ScrollListenerImpl extends RecyclerView.OnScrollListener {
    public final CenterSnapHelper snapHelper;
    public boolean scrolled;

    public ScrollListenerImpl(CenterSnapHelper snapHelper) {
        this.snapHelper = snapHelper;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
            // Cleared first, so a later idle with no movement in between, such as a touch that
            // moved nothing, does not snap again.
            scrolled = false;
            snapHelper.snapToCenter();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0 || dy != 0) {
            scrolled = true;
        }
    }
}
