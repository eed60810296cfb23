package com.garmera.morespace.app;

import android.view.View;

import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Purchases;

public final class PaywallLoadingController {
    public final BaseObservable host;
    public AlertDialogCompat loadingDialog;
    public StatusSnackbar loadingSnackbar;
    public boolean messageShown;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public PaywallLoadingController(BaseObservable host) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.host = host;
    }

    public final void showLoading() {
        final View view = this.host.view;
        if (view == null || this.messageShown) {
            return;
        }
        AlertDialogCompat alertDialogCompat = this.loadingDialog;
        if (alertDialogCompat != null && alertDialogCompat.isShowing()) {
            return;
        }
        if (this.host.isAdded()) {
            this.messageShown = true;
            this.loadingSnackbar = StatusSnackbar.make(view, view.getResources().getText(R.string.coffee_loading), -2);
            this.loadingSnackbar.show();
            Purchases.Companion companion = Purchases.Companion;
            ListenerConversionsCommonKt.getOfferingsWith(companion.getSharedInstance(), new ControllerCallback(this, (byte) 0), new ControllerCallback(this, (byte) 1));
        }
    }

    public final void showMessage(int messageRes) {
        View view = this.host.view;
        if (view != null) {
            StatusSnackbar.make(view, view.getResources().getText(messageRes), 0).show();
        }
    }
}
