/*
 * Wraps a flag and an ad callback as a Kotlin no-argument function whose invoke forwards both, in
 * that order, to one of two InterAds static methods picked by mode. Mode 0 selects
 * resetAfterInterShown, and any other value, including negatives, selects clearInterAndReload.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;

import com.tech.libAds.ad.inter.InterAds;
import com.tech.libAds.callback.TAdCallback;

public final class InterAdsCallable implements Function0 {
    public final int mode;
    public final boolean flag;
    public final TAdCallback callback;

    public InterAdsCallable(
            boolean flag,
            TAdCallback callback,
            int mode) {
        this.mode = mode;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return InterAds.resetAfterInterShown(flag, callback);
            }
            default: {
                return InterAds.clearInterAndReload(flag, callback);
            }
        }
    }
}
