/*
 * Long-pressing an app item starts an ItemTouchHelper drag, and each move reorders the adapter's
 * list. At the drop, either the new order of name keys is reported or, if nothing moved, the press
 * goes to the binder. The constructor attaches the touch helper to the view and installs itself as
 * the adapter's long-click listener. dragState exists only from a long press until endDrag;
 * content exists only from the first move until the drop or cancelPendingWork.
 */
package com.garmera.morespace.app;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.garmera.morespace.app.ui.home.HomeAppRecyclerView;

import java.util.ArrayList;
import java.util.List;

// The home grid's drag controller: a long press picks a clone up to move it; dropped in a new place, the new
// order is saved; dropped where it was, the clone's actions sheet opens.
public final class HomeController implements ItemLongClickListener {
    public final HomeAppRecyclerView recyclerView;
    public final HomeAdapter adapter;
    public final AppItemBinder binder;
    public final ResultFunction onOrderChanged;
    public final ResultFunction onDragEnd;
    public final ItemTouchHelper itemTouchHelper;
    public DragState dragState;
    public PopupWindow popupWindow;
    // The items while a drag moves them, else null.
    public List content;
    public boolean destroyed;

    public HomeController(HomeAppRecyclerView recyclerView, HomeAdapter adapter, AppItemBinder binder,
            ResultFunction onOrderChanged, ResultFunction onDragEnd) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.binder = binder;
        this.onOrderChanged = onOrderChanged;
        this.onDragEnd = onDragEnd;
        this.itemTouchHelper = new ItemTouchHelper(new DragCallback(this));
        itemTouchHelper.attachToRecyclerView(recyclerView);
        adapter.listener = this;
    }

    @Override
    public final boolean onItemLongClick(View view, DensityViewHolder holder) {
        // Only AppItem holders can be dragged; other items, or a destroyed controller, leave the
        // long press unhandled.
        if (destroyed || !(holder.item instanceof AppItem)) {
            return false;
        }
        // Any open popup is closed before the drag starts.
        dismissPopup();
        dragState = new DragState(view, holder);
        itemTouchHelper.startDrag(holder);
        return true;
    }

    public final void moveItem(int from, int to) {
        // The first move copies the differ's list; later moves keep working on content. Each move
        // makes a new list for the differ. Example: A,B,C moved from 0 to 2 gives B,C,A.
        ArrayList moved = new ArrayList(content != null ? content : adapter.differ.items);
        moved.add(to, moved.remove(from));
        content = moved;
        adapter.differ.items = moved;
        adapter.differ.notifyChanged(true, null);
        if (dragState != null) {
            dragState.moved = true;
        }
    }

    public final void endDrag(DensityViewHolder holder) {
        DragState state = this.dragState;
        // The state is cleared first, so a second endDrag for the same drag returns at once.
        this.dragState = null;
        if (state == null || destroyed) {
            return;
        }
        state.view.animate().scaleX(1.0F).scaleY(1.0F).start();
        // A drop with no move counts as a plain long press and opens the binder's action for that
        // item instead.
        if (!state.moved) {
            binder.onItemLongClick(state.view, holder);
            return;
        }
        // Only AppItem entries give keys, in their dropped order, so other items never appear in
        // the saved order.
        ArrayList keys = new ArrayList();
        for (Object item : content) {
            if (item instanceof AppItem) {
                keys.add(((AppItem) item).nameKey);
            }
        }
        content = null;
        // The saved order is reported before onDragEnd runs, and content is cleared so the next
        // drag starts from the differ's list.
        onOrderChanged.invoke(keys);
        onDragEnd.invoke(null);
    }

    public final void cancelPendingWork() {
        content = null;
    }

    public final void dismissPopup() {
        PopupWindow popup = this.popupWindow;
        if (popup != null) {
            popup.dismiss();
        }
        this.popupWindow = null;
    }
}
