/*
 * RecyclerView touch listener whose behaviour is selected by a byte kind. Only kind 0 acts: when a
 * touch starts on the list while the fragment's search field has focus, it hides the keyboard. It
 * never intercepts, so scrolling and item clicks go on as usual.
 */
package com.garmera.morespace.app;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class TouchInterceptListener implements RecyclerView.OnItemTouchListener {
    public final byte kind;
    public final Object target;

    public TouchInterceptListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onDragEvent(MotionEvent motionEvent) {
    }

    private final void onDragStateChanged(boolean z) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // For kind 0 the target must be an AddAppFragment, or this cast throws.
                AddAppFragment addAppFragment = (AddAppFragment) this.target;
                // Checking only ACTION_DOWN hides the keyboard once per gesture rather than on
                // every move event.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN && addAppFragment.binding.searchEditText.hasFocus()) {
                    addAppFragment.hideKeyboard();
                }
                // Returning false leaves the event to the list, so onTouchEvent below is not
                // called for it.
                return false;
        }
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
        switch (this.kind) {
            case 0:
                return;
        }
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return;
        }
    }
}
