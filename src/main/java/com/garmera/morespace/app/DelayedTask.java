package com.garmera.morespace.app;

import android.content.Intent;

// Deferred work of the add-app screen: 0 open the SI browser once it is installed, 1 close the screen after a pick,
// 2 show the list state that waited for the loading skeleton's minimum time.
public final class DelayedTask implements Runnable {
    public final AddAppFragment fragment;
    public final byte kind;

    public DelayedTask(AddAppFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AddAppFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Intent intent = fragment.requireContext().getPackageManager().getLaunchIntentForPackage(BrowserPackages.PACKAGE_NAME);
                if (intent != null) {
                    fragment.startActivity(intent);
                }
                return;
            }
            case 1:
                if (fragment.isAdded()) {
                    fragment.requireActivity().finish();
                }
                return;
            default: {
                AppListState state = fragment.uiState;
                fragment.uiState = null;
                if (state != null) {
                    fragment.showState(state);
                }
                return;
            }
        }
    }
}
