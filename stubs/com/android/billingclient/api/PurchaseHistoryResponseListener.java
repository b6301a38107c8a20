// Stand-in for Play Billing (com.android.billingclient): no billing service here.
// Gets the account's purchase history of a type (here: its owned purchases).
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<Purchase> purchaseHistoryRecordList);
}
