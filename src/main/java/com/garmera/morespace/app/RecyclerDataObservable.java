/*
 * Observable that turns adapter change notifications into queued update operations on every
 * registered RecyclerObserver. Each notify method walks the observers from last to first and
 * checks that the observer is not in layout or scroll. It then appends an operation from obtain,
 * using the code 1, 2, 4 or 8 for insert, remove, change or move, and ORs that code into flags.
 * triggerUpdate is called only when the pending list goes from empty to one entry.
 */
package com.garmera.morespace.app;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RecyclerDataObservable extends Observable {
    public final boolean hasObservers() {
        // mObservers is the protected list kept by android.database.Observable.
        return !this.mObservers.isEmpty();
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            RecyclerObserver observer = (RecyclerObserver) this.mObservers.get(size);
            RecyclerView recyclerView = observer.recyclerView;
            observer.assertNotInLayoutOrScroll();
            BackgroundTintHelper backgroundTintHelper = observer.updates;
            ArrayList arrayList = (ArrayList) backgroundTintHelper.pending;
            // A move to the same position is ignored, so nothing is queued and no update is
            // triggered for that observer.
            if (fromPosition != toPosition) {
                arrayList.add(backgroundTintHelper.obtain(null, 8, fromPosition, toPosition));
                backgroundTintHelper.flags = 8 | backgroundTintHelper.flags;
                // triggerUpdate runs only when this operation is the first in the pending list.
                // Further operations join the same list without another trigger.
                if (arrayList.size() == 1) {
                    observer.triggerUpdate();
                }
            }
        }
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            RecyclerObserver observer = (RecyclerObserver) this.mObservers.get(size);
            RecyclerView recyclerView = observer.recyclerView;
            observer.assertNotInLayoutOrScroll();
            BackgroundTintHelper backgroundTintHelper = observer.updates;
            ArrayList arrayList = (ArrayList) backgroundTintHelper.pending;
            // A count below 1 is ignored. Otherwise the payload travels with the operation; for
            // example, positionStart 3 and itemCount 2 queue a change covering positions 3 and 4.
            if (itemCount >= 1) {
                arrayList.add(backgroundTintHelper.obtain(payload, 4, positionStart, itemCount));
                backgroundTintHelper.flags = 4 | backgroundTintHelper.flags;
                if (arrayList.size() == 1) {
                    observer.triggerUpdate();
                }
            }
        }
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            RecyclerObserver observer = (RecyclerObserver) this.mObservers.get(size);
            RecyclerView recyclerView = observer.recyclerView;
            observer.assertNotInLayoutOrScroll();
            BackgroundTintHelper backgroundTintHelper = observer.updates;
            ArrayList arrayList = (ArrayList) backgroundTintHelper.pending;
            // Same rule as the other notify methods: zero or negative counts queue nothing.
            if (itemCount >= 1) {
                arrayList.add(backgroundTintHelper.obtain(null, 1, positionStart, itemCount));
                backgroundTintHelper.flags |= 1;
                if (arrayList.size() == 1) {
                    observer.triggerUpdate();
                }
            }
        }
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            RecyclerObserver observer = (RecyclerObserver) this.mObservers.get(size);
            RecyclerView recyclerView = observer.recyclerView;
            observer.assertNotInLayoutOrScroll();
            BackgroundTintHelper backgroundTintHelper = observer.updates;
            ArrayList arrayList = (ArrayList) backgroundTintHelper.pending;
            // Removal uses code 2; as with inserts, a count below 1 leaves the queue and flags
            // untouched.
            if (itemCount >= 1) {
                arrayList.add(backgroundTintHelper.obtain(null, 2, positionStart, itemCount));
                backgroundTintHelper.flags |= 2;
                if (arrayList.size() == 1) {
                    observer.triggerUpdate();
                }
            }
        }
    }
}
