package com.garmera.morespace.app;

// A view binding: the root view and the views the screen looks up.
public final class ViewBindingHolder {
    public final Object root;
    public final Object second;
    public final Object third;

    public ViewBindingHolder(Object root, Object second, Object third) {
        this.root = root;
        this.second = second;
        this.third = third;
    }
}
