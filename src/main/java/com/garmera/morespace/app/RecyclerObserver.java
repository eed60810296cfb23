package com.garmera.morespace.app;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

// A RecyclerView observing a RecyclerDataObservable: the updates queued for it are handed to its adapter
// on the next frame, which updates the list.
public final class RecyclerObserver {
    public final RecyclerView recyclerView;
    public final BackgroundTintHelper updates = new BackgroundTintHelper();

    public RecyclerObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    // Adapter changes may not come while the list computes a layout or scrolls.
    public final void assertNotInLayoutOrScroll() {
        if (recyclerView.isComputingLayout()) {
            throw new IllegalStateException("Cannot call this method while RecyclerView is computing a layout or scrolling");
        }
    }

    public final void triggerUpdate() {
        recyclerView.postOnAnimation(this::applyUpdates);
    }

    public final void applyUpdates() {
        ArrayList<UpdateOp> ops = new ArrayList<>(updates.pending);
        updates.pending.clear();
        updates.flags = 0;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        for (UpdateOp op : ops) {
            switch (op.cmd) {
                case 1:
                    adapter.notifyItemRangeInserted(op.positionStart, op.itemCount);
                    break;
                case 2:
                    adapter.notifyItemRangeRemoved(op.positionStart, op.itemCount);
                    break;
                case 4:
                    adapter.notifyItemRangeChanged(op.positionStart, op.itemCount, op.payload);
                    break;
                default:
                    adapter.notifyItemMoved(op.positionStart, op.itemCount);
                    break;
            }
        }
    }
}
