// Stand-in for Play Billing (com.android.billingclient): no billing service here.
// A purchase owned by the account; only BillingClient.addTestPurchase makes one.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Unlike Play Billing, where a purchase can also be pending, getPurchaseState here always gives
 * PURCHASED.
 */
public final class Purchase {
    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    final String productType;
    private final String productId;
    private final String orderId;
    private final String purchaseToken;
    boolean acknowledged;

    Purchase(String productId, String productType, int number) {
        this.productId = productId;
        this.productType = productType;
        this.orderId = "GPA.TEST-" + number;
        this.purchaseToken = "token-" + number + "-" + productId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOriginalJson() {
        return "{\"orderId\":\"" + orderId + "\",\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + purchaseToken + "\"}";
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }
}
