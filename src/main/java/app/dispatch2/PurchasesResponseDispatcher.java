/*
 * Billing listener that receives a query-purchases result and forwards it, together with the
 * stored Y9_2 data and callback, to Y9_2.a when mode is 0 or to Y9_2.b otherwise. The
 * BillingResult and the raw List are passed on without any check here, so the receiving method
 * handles failures and empty lists.
 */
package app.dispatch2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.jvm.functions.Function1;

import com.inmobi.media.Y9_2;

import java.util.List;

public final class PurchasesResponseDispatcher implements PurchasesResponseListener {
    public final int mode;
    public final Y9_2 data;
    public final Function1 target;

    public PurchasesResponseDispatcher(int mode, Y9_2 data, Function1 target) {
        this.mode = mode;
        this.data = data;
        this.target = target;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        switch (this.mode) {
            case 0: {
                Y9_2.a(data, target, billingResult, list);
                return;
            }

            default: {
                Y9_2.b(data, target, billingResult, list);
                return;
            }
        }
    }
}
