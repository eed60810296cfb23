package com.garmera.morespace.app;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

// The home promo dialog closed: the home screen forgets it, and opens the paywall when the subscribe
// button closed it.
public final class PromoDismissListener implements DialogInterface.OnDismissListener {
    public final HomeFragment fragment;
    public final Ref.BooleanRef clicked;
    public final byte kind;

    public PromoDismissListener(HomeFragment fragment, Ref.BooleanRef clicked, byte kind) {
        this.fragment = fragment;
        this.clicked = clicked;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (fragment.dialog == dialog) {
            fragment.dialog = null;
        }
        if (clicked.element && fragment.isAdded()) {
            Navigator.open(fragment.requireContext(), SubscriptionFragment.class, null);
        }
    }
}
