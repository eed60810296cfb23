/*
 * Tells ItemTouchHelper which grid items may move, and passes each move and each drag end to the
 * home controller. Long-press drag is off, so a drag has to be started explicitly through the
 * ItemTouchHelper, and no swipe flags are ever given.
 */
package com.garmera.morespace.app;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

// Lets the home controller move clones in the grid; only a long press starts a drag.
public final class DragCallback extends ItemTouchHelper.Callback {
    public final HomeController controller;

    public DragCallback(HomeController controller) {
        this.controller = controller;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        // Only AppItem holders can be dragged. Any other item gets zero flags, so it can neither
        // be dragged nor swiped.
        if (!(((DensityViewHolder) holder).item instanceof AppItem)) {
            return 0;
        }
        // All four directions, so a clone can move sideways in the grid as well as up and down;
        // the swipe flags stay 0.
        int directions = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(directions, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        // A drop target that is not an AppItem is refused, so a dragged clone never trades places
        // with other items.
        if (!(((DensityViewHolder) target).item instanceof AppItem)) {
            return false;
        }
        // Passes the current adapter positions of both holders. Returning true tells
        // ItemTouchHelper the move was applied.
        controller.moveItem(holder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        super.clearView(recyclerView, holder);
        // Called after the superclass has reset the view, once the drag and its settle animation
        // have ended.
        controller.endDrag((DensityViewHolder) holder);
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder holder, int direction) {
    }
}
