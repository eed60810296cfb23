/*
 * Serves as both the offerings result handler and the purchase callback of a
 * PaywallLoadingController. Kinds 0 and 1 run through invoke, which first clears the loading
 * state. Kind 1 then starts a purchase with a new instance of kind 2, whose onCompleted and
 * onError report the outcome as a message.
 */
package com.garmera.morespace.app;

import com.google.android.material.snackbar.Snackbar;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PackageType;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.models.StoreTransaction;

import kotlin.jvm.functions.Function1;

// The coffee purchase of PaywallLoadingController, by kind: 0 the offerings failed to load, 1 the offerings came
// (buy the coffee package, a custom package of any offering), 2 the purchase's outcome.
public final class ControllerCallback implements Function1, PurchaseCallback {
    public final PaywallLoadingController controller;
    public final byte kind;

    public ControllerCallback(PaywallLoadingController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        PaywallLoadingController controller = this.controller;
        // Any invoke call ends the loading phase: the flag is reset and the snackbar is dismissed
        // and dropped, whether the offerings came or failed.
        controller.messageShown = false;
        Snackbar loadingSnackbar = controller.loadingSnackbar;
        if (loadingSnackbar != null) {
            loadingSnackbar.dismiss();
        }
        controller.loadingSnackbar = null;
        switch (this.kind) {
            case 0:
                controller.showMessage(R.string.coffee_error);
                break;
            default:
                // The first CUSTOM package found wins, in the map's order of offerings and each
                // offering's package order. Later matches are ignored, but the loops still run to
                // the end.
                Package coffee = null;
                for (Offering offering : ((Offerings) result).getAll().values()) {
                    for (Package item : offering.getAvailablePackages()) {
                        if (coffee == null && item.getPackageType() == PackageType.CUSTOM) {
                            coffee = item;
                        }
                    }
                }
                if (coffee == null) {
                    controller.showMessage(R.string.coffee_unavailable);
                } else if (controller.host.isAdded()) {
                    Purchases.Companion.getSharedInstance().purchase(
                            new PurchaseParams.Builder(controller.host.requireActivity(), coffee).build(),
                            new ControllerCallback(controller, (byte) 2));
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onCompleted(StoreTransaction storeTransaction, CustomerInfo customerInfo) {
        controller.showMessage(R.string.coffee_thanks);
    }

    @Override
    public final void onError(PurchasesError error, boolean userCancelled) {
        // A cancel by the user stays silent; only other errors show the error message.
        if (!userCancelled) {
            controller.showMessage(R.string.coffee_error);
        }
    }
}
