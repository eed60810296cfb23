package com.garmera.morespace.app;

import android.view.View;

// ViewFinder under the name home's view binding calls.
public final class ViewLookup {

    public static View findChildViewById(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
