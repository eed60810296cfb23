package com.garmera.morespace.app;

import android.view.View;

import kotlin.jvm.functions.Function0;

// A click listener that runs a function: 0 a row of the settings and contact screens.
public final class ClickAction implements View.OnClickListener {
    public final Function0 action;
    public final byte kind;

    public ClickAction(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        action.invoke();
    }
}
