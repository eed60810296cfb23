package com.garmera.morespace.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

// Looks up the views that a hand-written view binding needs.
public final class ViewFinder {

    public static View findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }

    // Navigator.open under the names the settings rows call.
    public static void navigate(Fragment from, Class screen) {
        Navigator.open(from.requireContext(), screen, null);
    }

    public static void openWithArgs(Context context, Class screen, Bundle args) {
        Navigator.open(context, screen, args);
    }
}
