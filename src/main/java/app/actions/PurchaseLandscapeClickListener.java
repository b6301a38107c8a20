/*
 * Click handler for the landscape purchase screen, with the same five buttons as the portrait one,
 * chosen by kind: 0 back, 1 continue, 2 terms, 3 policy, and any other value restore. Its
 * analytics parameters come from the PremiumEventParams landscape constants. Continue buys from
 * the activity's skus list at selectedIndex, both of which must be set up by the activity before
 * the click.
 */
package app.actions;

import android.view.View;
import android.widget.Toast;

import com.pririria.guitarinstrumenst.R;
import com.pririria.guitarinstrumenst.ui.activities.PurchaseLandscapeActivity;
import com.tech.libAds.AdsSDK;
import com.tech.libAds.utils.Tracking;
import com.tech.libPurchase.PurchaseSDK;

import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseLandscapeClickListener implements View.OnClickListener {
    public final int kind;
    public final PurchaseLandscapeActivity activity;

    public PurchaseLandscapeClickListener(PurchaseLandscapeActivity purchaseLandscapeActivity, int i) {
        this.kind = i;
        this.activity = purchaseLandscapeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Each branch repeats this Kotlin check on the captured activity; it throws if the
                // listener was built with a null activity.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Adds screen_start PREMIUM_LANSCAPE, button back and destination HOME before the
                // screen closes.
                Tracking.logEvent("screen_go", PremiumEventParams.PREMIUM_LANDSCAPE_BACK);
                this.activity.finish();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Tracking.logEvent("button_click", PremiumEventParams.PREMIUM_LANDSCAPE_CONTINUE);
                PurchaseLandscapeActivity purchaseLandscapeActivity = this.activity;
                int selectedIndex = purchaseLandscapeActivity.selectedIndex;
                // selectedIndex must lie in [0, skus.size()). An empty list or an index of -1
                // always lands in the toast branch.
                if (selectedIndex >= 0 && selectedIndex < purchaseLandscapeActivity.skus.size()) {
                    // Exceptions from purchase or logging are printed and dropped. A throw from
                    // purchase skips the iap_click event and preventShowNextOpenResume.
                    try {
                        Object obj = this.activity.skus.get(this.activity.selectedIndex);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        ProductDetails product = (ProductDetails) obj;
                        PurchaseSDK.INSTANCE.purchase(this.activity, product);
                        // Kind 1 makes PurchaseEventParams tag this purchase with iap_position
                        // LESSON, where the portrait screen uses HOME.
                        Tracking.logEvent("iap_click", new PurchaseEventParams(product, 1));
                        AdsSDK.preventShowNextOpenResume();
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                } else {
                    PurchaseLandscapeActivity purchaseLandscapeActivity2 = this.activity;
                    Toast.makeText(purchaseLandscapeActivity2, purchaseLandscapeActivity2.getString(R.string.plz_choose_to_a_plan), Toast.LENGTH_SHORT).show();
                    // All three exits of case 1 break, so control never reaches the terms link.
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
                // Logs the landscape restore event, then shows the toast before asking the
                // purchase library to restore.
                Tracking.logEvent("button_click", PremiumEventParams.PREMIUM_LANDSCAPE_RESTORE);
                Toast.makeText(this.activity, R.string.premium_restore_msg, Toast.LENGTH_SHORT).show();
                PurchaseSDK.INSTANCE.restorePurchase();
                return;
            }
        }
    }
}
