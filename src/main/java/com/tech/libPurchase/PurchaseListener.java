package com.tech.libPurchase;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receives the outcome of a billing flow: a purchase, a cancel by the user, or an error message.
 */
public interface PurchaseListener {

    /**
     * Triggered after a successful purchase
     *
     * @param productItem The product that was purchased
     * @param purchase    The purchase object from Google Play Billing
     */
    default void onProductPurchased(@Nullable final ProductDetails productItem, @NotNull final Purchase purchase) {
        DefaultImpls.onProductPurchased(this, productItem, purchase);
    }

    /**
     * Called when user cancels the purchase flow
     */
    default void onUserCancelBilling() {
        DefaultImpls.onUserCancelBilling(this);
    }

    /**
     * Called with an error message for a billing problem
     *
     * @param errorMsg Human-readable error message
     */
    default void displayErrorMessage(@NotNull final String errorMsg) {
        DefaultImpls.displayErrorMessage(this, errorMsg);
    }


    /**
     * Static no-op forms of each callback take the listener first and do nothing, so an
     * implementer can delegate to them and keep the default.
     */
    final class DefaultImpls {
        public static void onProductPurchased(final @Nullable PurchaseListener listener, final @Nullable ProductDetails productItem, final @NotNull Purchase purchase) {
        }

        public static void displayErrorMessage(final @Nullable PurchaseListener listener, final @NotNull String errorMsg) {
        }

        public static void onUserCancelBilling(final @Nullable PurchaseListener listener) {
        }
    }
}
