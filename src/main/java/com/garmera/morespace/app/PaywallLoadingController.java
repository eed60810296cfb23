/*
 * Shows an indefinite loading Snackbar in a fragment's view while RevenueCat's shared Purchases
 * instance fetches offerings, and shows message snackbars on request. showLoading does nothing
 * when there is no view, while messageShown is set, while loadingDialog is showing, or when the
 * fragment is not added.
 */
package com.garmera.morespace.app;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Purchases;

public final class PaywallLoadingController {
    public final Fragment host;
    public AlertDialog loadingDialog;
    public Snackbar loadingSnackbar;
    public boolean messageShown;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public PaywallLoadingController(Fragment host) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.host = host;
    }

    public final void showLoading() {
        final View view = this.host.getView();
        if (view == null || this.messageShown) {
            return;
        }
        AlertDialog alertDialogCompat = this.loadingDialog;
        if (alertDialogCompat != null && alertDialogCompat.isShowing()) {
            return;
        }
        if (this.host.isAdded()) {
            this.messageShown = true;
            // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until code dismisses it.
            this.loadingSnackbar = Snackbar.make(view, view.getResources().getText(R.string.coffee_loading), -2);
            this.loadingSnackbar.show();
            Purchases.Companion companion = Purchases.Companion;
            // The two ControllerCallback variants, tagged 0 and 1, are passed as the error and
            // success callbacks, in that order.
            ListenerConversionsCommonKt.getOfferingsWith(companion.getSharedInstance(), new ControllerCallback(this, (byte) 0), new ControllerCallback(this, (byte) 1));
        }
    }

    public final void showMessage(int messageRes) {
        View view = this.host.getView();
        if (view != null) {
            // Duration 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(view, view.getResources().getText(messageRes), 0).show();
        }
    }
}
