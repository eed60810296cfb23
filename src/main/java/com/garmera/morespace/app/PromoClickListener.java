package com.garmera.morespace.app;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Ref;

// The home promo dialog's subscribe button: marks the click and closes the dialog; the paywall opens once it
// is gone (PromoDismissListener).
public final class PromoClickListener implements View.OnClickListener {
    public final Ref.BooleanRef clicked;
    public final HomeFragment fragment;
    public final Dialog dialog;
    public final byte kind;

    public PromoClickListener(Ref.BooleanRef clicked, HomeFragment fragment, Dialog dialog, byte kind) {
        this.clicked = clicked;
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        clicked.element = true;
        dialog.dismiss();
    }
}
