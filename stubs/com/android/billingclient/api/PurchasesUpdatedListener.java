// Stand-in for Play Billing (com.android.billingclient): no billing service here.
// Hears of purchases made or flows ended.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
