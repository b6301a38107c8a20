// Stand-in for Play Billing (com.android.billingclient): no billing service here.
// Gets the account's purchases of a type.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
