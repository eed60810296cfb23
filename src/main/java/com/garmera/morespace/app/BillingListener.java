package com.garmera.morespace.app;

public interface BillingListener
{
    void onBillingServiceDisconnected();
    void onBillingSetupFinished(BillingResult billingResult);
}
