/*
 * Holds two v_2 values, a one-argument callback and a continuation. On invoke it passes all four,
 * in that order, to InterSplash.onResumeTimeout when mode is 0, or to
 * OpenSplash.onSplashTimerStopped for any other mode, and returns that call's result.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import K9.v_2;

import com.tech.libAds.ad.inter.InterSplash;
import com.tech.libAds.ad.openAd.OpenSplash;

public final class SplashCallable implements Function0 {
    public final int mode;
    public final v_2 first;
    public final v_2 second;
    public final Function1 callback;
    public final Function0 next;

    public SplashCallable(v_2 first, v_2 second, Function1 callback, Function0 next, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return InterSplash.onResumeTimeout(first, second, callback, next);
            }
            // Both branches take the same argument list, so mode is the only thing that separates
            // the interstitial path from the app-open path.
            default: {
                return OpenSplash.onSplashTimerStopped(first, second, callback, next);
            }
        }
    }
}
