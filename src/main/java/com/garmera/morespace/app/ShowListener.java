package com.garmera.morespace.app;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Opens a sheet all the way once it shows.
public final class ShowListener implements DialogInterface.OnShowListener {
    public final BaseDialog dialog;

    public ShowListener(BaseDialog dialog, Fragment owner) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
