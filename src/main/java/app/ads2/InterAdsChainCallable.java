/*
 * Packages every argument of InterAds.invokeShowInterCommon so the call can run later as a Kotlin
 * no-argument function. invoke passes the seven stored values in constructor order and returns the
 * result. The constructor requires first and second to be InterAdsCallable, but the fields hold
 * them as plain Function0, so code reading the fields sees only the function type.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;

import com.tech.libAds.ad.inter.InterAds;
import com.tech.libAds.callback.TAdCallback;
import com.tech.libAds.config.data.InterPosition;

public final class InterAdsChainCallable implements Function0 {
    public final InterPosition position;
    public final TAdCallback callback;
    public final boolean flag;
    public final long timeout;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;

    public InterAdsChainCallable(InterPosition position, TAdCallback callback, boolean flag, long timeout, InterAdsCallable first, InterAdsCallable second, Function0 third) {
        this.position = position;
        this.callback = callback;
        this.flag = flag;
        this.timeout = timeout;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        return InterAds.invokeShowInterCommon(position, callback, flag, timeout, first, second, third);
    }
}
