/*
 * Sends the install screen's clicks to its fragment by kind. Back goes through finishOrLaunchApp,
 * kind 2 toggles the details view, and every other kind starts an install through the view model
 * with the application context.
 */
package com.garmera.morespace.app;

import android.view.View;

// Clicks of the install screen: 0 toolbar back, 1 and 3 install, 2 show or hide the package details.
public final class InstallClickListener implements View.OnClickListener {
    public final InstallPackageFragment fragment;
    public final byte kind;

    public InstallClickListener(InstallPackageFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                fragment.finishOrLaunchApp();
                return;
            case 2: {
                View details = fragment.binding.detailsContent;
                // GONE, not INVISIBLE, so hidden details take no room in the layout.
                details.setVisibility(details.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            default:
                fragment.viewModel.install(fragment.requireContext().getApplicationContext());
                return;
        }
    }
}
