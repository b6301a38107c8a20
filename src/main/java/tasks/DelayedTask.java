package tasks;

import com.pririria.guitarinstrumenst.ui.activities.PurchaseActivity;
import com.pririria.guitarinstrumenst.ui.activities.PurchaseLandscapeActivity;
import com.tech.libAds.ad.bannerNative.BannerNativeAds;

/**
 * Posted 2 s after a purchase screen is created (the landscape screen through its
 * showBannerHandler): shows the screen's banner again. Kind 28 PurchaseActivity, 29
 * PurchaseLandscapeActivity.
 */
public final class DelayedTask implements Runnable {
    public final Object activity;
    public final int kind;

    public DelayedTask(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 28) {
            BannerNativeAds.show(((PurchaseActivity) activity).binding.adView, "space_screen_purchase_portrait", null);
        } else {
            BannerNativeAds.show(((PurchaseLandscapeActivity) activity).binding.adView, "space_screen_purchase_landscape", null);
        }
    }
}
