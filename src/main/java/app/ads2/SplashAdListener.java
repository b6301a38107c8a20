/*
 * A single-argument Kotlin function that routes a loaded ad, together with the stored target, to a
 * splash handler. Mode 0 treats the argument as an InterstitialAd for InterSplash, and any other
 * mode treats it as an AppOpenAd for OpenSplash. Passing the wrong ad kind for the mode throws
 * ClassCastException.
 */
package app.ads2;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tech.libAds.ad.inter.InterSplash;
import com.tech.libAds.ad.openAd.OpenSplash;

public final class SplashAdListener implements Function1 {
    public final int mode;
    public final Function1 target;

    public SplashAdListener(int mode, Function1 target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                return InterSplash.onAdLoaded(target, (InterstitialAd) obj);
            }
            default: {
                return OpenSplash.onOpenSplashLoaded(target, (AppOpenAd) obj);
            }
        }
    }
}
