package com.garmera.morespace.app;

// A listener told the progress of each scale of its host, by index.
public abstract class ScaleBase {
    public ScaleBase(ScaleHost host) {
    }

    public abstract void onProgress(int index, float value);
}
