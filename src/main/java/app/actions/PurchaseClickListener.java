/*
 * Click handler for the portrait purchase screen, where kind chooses the button: 0 back, 1
 * continue (buy the selected plan), 2 terms page, 3 policy page, and any other value restore.
 * Back, continue and restore each log an analytics event before acting. Continue reads the
 * activity's products list and selectedIndex, which the activity must have filled in before the
 * click.
 */
package app.actions;

import android.view.View;
import android.widget.Toast;

import com.pririria.guitarinstrumenst.R;
import com.pririria.guitarinstrumenst.ui.activities.PurchaseActivity;
import com.tech.libAds.AdsSDK;
import com.tech.libAds.utils.Tracking;
import com.tech.libPurchase.PurchaseSDK;

import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final PurchaseActivity activity;

    public PurchaseClickListener(PurchaseActivity purchaseActivity, int i) {
        this.kind = i;
        this.activity = purchaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Each branch repeats this Kotlin check on the captured activity; it throws if the
                // listener was built with a null activity.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Logs the portrait back event, then closes the screen.
                Tracking.logEvent("screen_go", ScreenEventLogger.premiumBack);
                this.activity.finish();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Tracking.logEvent("button_click", ScreenEventLogger.premiumContinue);
                PurchaseActivity purchaseActivity = this.activity;
                int selectedIndex = purchaseActivity.selectedIndex;
                // The bounds check keeps get() from throwing. With 3 products, indices 0 to 2 go
                // on to buy, while -1 or 3 show the 'choose a plan' toast instead.
                if (selectedIndex >= 0 && selectedIndex < purchaseActivity.products.size()) {
                    // A throw from purchase or from logging is printed and swallowed. If purchase
                    // throws, the iap_click event and preventShowNextOpenResume are both skipped.
                    try {
                        Object obj = this.activity.products.get(this.activity.selectedIndex);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        ProductDetails product = (ProductDetails) obj;
                        PurchaseSDK.INSTANCE.purchase(this.activity, product);
                        // Kind 0 tags the purchase with iap_position HOME plus the product's id
                        // and name.
                        Tracking.logEvent("iap_click", new PurchaseEventParams(product, 0));
                        AdsSDK.preventShowNextOpenResume();
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                } else {
                    PurchaseActivity purchaseActivity2 = this.activity;
                    Toast.makeText(purchaseActivity2, purchaseActivity2.getString(R.string.plz_choose_to_a_plan), Toast.LENGTH_SHORT).show();
                    // Every path of case 1 ends in break, so it never falls through to the terms
                    // link.
                    break;
                }
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.openUrl("https://site.example/terms");
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.openUrl("https://site.example/policy");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Tracking.logEvent("button_click", ScreenEventLogger.premiumRestore);
                // The toast is shown before restorePurchase is called, so it appears whatever the
                // restore outcome.
                Toast.makeText(this.activity, R.string.premium_restore_msg, Toast.LENGTH_SHORT).show();
                PurchaseSDK.INSTANCE.restorePurchase();
                return;
            }
        }
    }
}
