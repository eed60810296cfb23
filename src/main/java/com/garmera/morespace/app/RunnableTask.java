package com.garmera.morespace.app;

// Shows the home's premium button once the pro state is known, then lets the promo show to users without pro.
public final class RunnableTask implements Runnable {
    public final HomeFragment fragment;
    public final PremiumViews views;
    public final boolean pro;

    public RunnableTask(HomeFragment fragment, PremiumViews views, boolean pro) {
        this.fragment = fragment;
        this.views = views;
        this.pro = pro;
    }

    @Override
    public final void run() {
        if (fragment.views != views) {
            return;
        }
        fragment.useActiveStyle = true;
        fragment.applyPremiumStyle(views);
        if (!pro) {
            fragment.maybeShowPromo(views);
        }
    }
}
