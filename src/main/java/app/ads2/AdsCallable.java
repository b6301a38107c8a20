/*
 * Adapts one of four library callbacks to a Kotlin no-argument function. The int mode chosen at
 * construction picks which static method receives the stored target, and invoke returns that
 * method's result unchanged. The target's runtime type must match the mode, because each branch
 * casts it and a mismatch throws ClassCastException.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;

import com.tech.libAds.ad.inter.InterAds;
import com.tech.libAds.ad.inter.InterAdsUtilsKt;
import com.tech.libAds.ad.inter.InterSplash;
import com.tech.libAds.ad.openAd.OpenSplash;
import com.tech.libAds.dialog.PrepareLoadingAdsDialog;

public final class AdsCallable implements Function0 {
    public final int mode;
    public final Object target;

    public AdsCallable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return InterAdsUtilsKt.invokeNextAction((Function0) target);
            }
            case 1: {
                return InterSplash.onLoadFailed((Function0) target);
            }
            case 2: {
                return OpenSplash.onOpenSplashLoadFailed((Function0) target);
            }

            // Any mode other than 0, 1 or 2, such as 3 or -1, lands here, and then target must be
            // a PrepareLoadingAdsDialog.
            default: {
                return InterAds.dismissLoadingDialog((PrepareLoadingAdsDialog) target);
            }
        }
    }
}
