// Stand-in for Play Billing (com.android.billingclient): no billing service here.
// Hears that a purchase was consumed.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
