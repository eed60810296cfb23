/*
 * Flips one entry of the selection array and then has the fragment redraw the selection from that
 * array. The array is held by reference, so the flip changes the caller's own array, which the
 * update then reads.
 */
package com.garmera.morespace.app;

import android.view.View;

import java.util.ArrayList;

// A card of the home's batch backup sheet: checks or unchecks its app.
public final class BackupCardClickListener implements View.OnClickListener {
    public final boolean[] selected;
    public final int index;
    public final HomeFragment fragment;
    public final SelectionBinding binding;
    public final ArrayList holders;

    public BackupCardClickListener(boolean[] selected, int index, HomeFragment fragment, SelectionBinding binding, ArrayList holders) {
        this.selected = selected;
        this.index = index;
        this.fragment = fragment;
        this.binding = binding;
        this.holders = holders;
    }

    @Override
    public final void onClick(View view) {
        // index must lie within selected.
        selected[index] = !selected[index];
        fragment.updateSelectionUi(binding, holders, selected);
    }
}
