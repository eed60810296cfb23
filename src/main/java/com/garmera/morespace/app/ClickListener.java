package com.garmera.morespace.app;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 5:
                ((Dialog) target).dismiss();
                return;
            case 1:
            case 3:
            case 6:
            case 11:
                // toolbar navigation of a settings screen: back
                ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
