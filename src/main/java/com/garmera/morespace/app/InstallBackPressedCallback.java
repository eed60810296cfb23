package com.garmera.morespace.app;

import androidx.activity.OnBackPressedCallback;

// Back on the install screen: open the app after an install, else leave.
public final class InstallBackPressedCallback extends OnBackPressedCallback {
    public final InstallPackageFragment fragment;

    public InstallBackPressedCallback(InstallPackageFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        fragment.finishOrLaunchApp();
    }
}
