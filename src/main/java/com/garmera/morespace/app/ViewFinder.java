package com.garmera.morespace.app;

import android.view.View;

// Looks up the views that a hand-written view binding needs.
public final class ViewFinder {

    public static View findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
