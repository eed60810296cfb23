/*
 * Callback contract telling a listener that billing setup finished with a result, or that the
 * service connection dropped.
 */
package com.garmera.morespace.app;

import com.android.billingclient.api.BillingResult;

public interface BillingListener
{
    void onBillingServiceDisconnected();
    void onBillingSetupFinished(BillingResult billingResult);
}
