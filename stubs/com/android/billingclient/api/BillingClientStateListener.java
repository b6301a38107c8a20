// Stand-in for Play Billing (com.android.billingclient): no billing service here.
// Hears of the connection to the billing service.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
