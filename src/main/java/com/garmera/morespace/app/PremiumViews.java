package com.garmera.morespace.app;

// The views of the home screen that its callbacks update.
public final class PremiumViews {
    public Object root;
    public Object premiumContent;
    public Object premiumIcon;
    public Object premiumLabel;
    public Object premiumProgress;
    public Object recyclerView;
    public Object viewLoading;

    public PremiumViews(int unused) {
    }

    // As a provider (a dependency graph's): the instance it hands out.
    public Object instance;

    public final Object get() {
        return instance;
    }
}
