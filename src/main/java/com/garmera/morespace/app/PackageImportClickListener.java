/*
 * Click handler for the add-app bottom sheet's choices: the mode byte given at construction picks
 * the branch, and both branches first dismiss the sheet. Mode 0 launches the host activity's
 * result launcher with a ResultEvent and then observes that same queue for the answer. Every other
 * mode opens InstallPackageActivity with a set action.
 */
package com.garmera.morespace.app;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.garmera.morespace.apptransfer.ui.InstallPackageActivity;

public final class PackageImportClickListener implements View.OnClickListener {
    public final byte mode;
    public final AddAppFragment fragment;
    public final BottomSheetDialog dialog;

    public PackageImportClickListener(AddAppFragment addAppFragment, BottomSheetDialog baseDialog, byte b) {
        this.mode = b;
        this.fragment = addAppFragment;
        this.dialog = baseDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.mode;
        BottomSheetDialog baseDialog = this.dialog;
        AddAppFragment addAppFragment = this.fragment;
        switch (b) {
            case 0:
                String str = AddAppFragment.SAVED_STATE_KEY;
                baseDialog.dismiss();
                // requireActivity throws if the fragment is not attached, and the cast expects the
                // host to be a BaseActivity.
                BaseActivity activity = (BaseActivity) addAppFragment.requireActivity();
                String[] strArr = new String[0];
                CallbackQueue queue = new ResultEvent(strArr);
                activity.resultLauncher.launch(queue);
                // The object passed to launch is the one observed here, tied to the fragment's
                // view lifecycle owner rather than the fragment; ResultHandler gets the fragment
                // and kind 4.
                queue.observe(addAppFragment.getViewLifecycleOwner(), new ResultHandler(addAppFragment, (byte) 4));
                return;
            // Any mode other than 0 lands here.
            default:
                String str2 = AddAppFragment.SAVED_STATE_KEY;
                baseDialog.dismiss();
                addAppFragment.startActivity(new Intent(addAppFragment.requireContext(), InstallPackageActivity.class)
                        .setAction(StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
        }
    }
}
