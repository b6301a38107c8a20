// Stand-in for Play Billing (com.android.billingclient): no billing service here.
// Hears that a purchase was acknowledged.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
