package com.garmera.morespace.app;

import android.content.Intent;
import android.view.View;

import com.garmera.morespace.apptransfer.ui.InstallPackageActivity;

public final class InstallClickListener2 implements View.OnClickListener {
    public final byte mode;
    public final AddAppFragment fragment;
    public final BaseDialog dialog;

    public InstallClickListener2(AddAppFragment addAppFragment, BaseDialog baseDialog, byte b) {
        this.mode = b;
        this.fragment = addAppFragment;
        this.dialog = baseDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.mode;
        AlertDialog baseDialog = this.dialog;
        AddAppFragment addAppFragment = this.fragment;
        switch (b) {
            case 0:
                String str = AddAppFragment.SAVED_STATE_KEY;
                baseDialog.dismiss();
                BaseActivity activity = addAppFragment.getBaseActivity();
                String[] strArr = new String[0];
                CallbackQueue queue = new StringsCallbackQueue(strArr);
                activity.pendingRequests.post(queue);
                queue.observe(addAppFragment.getViewOwner(), new ResultCallback2(addAppFragment, (byte) 4));
                return;
            default:
                String str2 = AddAppFragment.SAVED_STATE_KEY;
                baseDialog.dismiss();
                addAppFragment.startActivity(new Intent(addAppFragment.requireContext(), InstallPackageActivity.class)
                        .setAction(StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
        }
    }
}
