/*
 * Captures seven values at construction and, when invoked with one argument, appends that argument
 * as an InterstitialAd and hands all eight to InterSplash.onSplashAdReady, returning its result.
 * As a single-argument Kotlin function, it can be passed to any caller that delivers a loaded ad
 * object to trigger the splash-ready step.
 */
package app.ads2;

import K9.v_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tech.libAds.ad.inter.InterSplash;
import com.tech.libAds.callback.TAdCallback;

public final class InterSplashLoadListener implements Function1 {
    public final v_2 first;
    public final H0.v_2 second;
    public final boolean flag;
    public final long timeout;
    public final TAdCallback callback;
    public final v_2 third;
    public final Function1 fourth;
    public final Function0 next;

    public InterSplashLoadListener(v_2 first, H0.v_2 second, boolean flag, long timeout, TAdCallback callback, v_2 third, Function1 fourth, Function0 next) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.timeout = timeout;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        return InterSplash.onSplashAdReady(first, second, flag, timeout, callback, third, fourth, next, (InterstitialAd) obj);
    }
}
