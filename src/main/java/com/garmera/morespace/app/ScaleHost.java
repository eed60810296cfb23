package com.garmera.morespace.app;

import android.util.SparseArray;

// Holds the progress of each of its scales, by index.
public final class ScaleHost {
    public final SparseArray<Float> progress = new SparseArray<>();

    public static void applyProgress(ScaleHost host, int index, float value) {
        host.progress.put(index, value);
    }
}
