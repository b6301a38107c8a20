/*
 * Reports an interstitial failure to the mediation callbacks held by the loader. The kind fixed at
 * construction picks the error: 0 sends a load failure for a session not started, 1 sends a show
 * failure for the same reason, and any other value sends a show failure for no cached ad. invoke
 * runs reportFailure and returns Unit, so the object can be handed out as a no-argument function.
 */
package ads;

import adapter.AdErrorFactory;
import app.ads.mediation.InterstitialAdHandler;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import failures.LoadError;
import failures.ShowError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import listeners.AdLoader2;
import mediation.InterstitialCallbackHolder;
import adapter.core.MediationAdapterHandler;

public final class AdFailureCallback extends Lambda implements Function0 {
    /**
     * Selects the failure branch and never changes after construction.
     */
    public final int kind;
    /**
     * Must be an InterstitialCallbackHolder at run time, because every branch casts it; anything
     * else makes reportFailure throw ClassCastException.
     */
    public final AdLoader2 loader;
    public final InterstitialAdHandler ad;

    public AdFailureCallback(AdLoader2 loader, InterstitialAdHandler ad, int kind) {
        super(0);
        this.kind = kind;
        this.loader = loader;
        this.ad = ad;
    }

    public final void reportFailure() {
        int kind = this.kind;
        AdLoader2 loader = this.loader;
        InterstitialAdHandler ad = this.ad;
        // Each branch first checks that the ad is non-null. It then wraps the error constant in a
        // MediationAdapterHandler and converts it through AdErrorFactory before delivering it.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                MediationAdapterHandler handler = new MediationAdapterHandler(LoadError.SESSION_NOT_STARTED);
                MediationAdLoadCallback callback = ((InterstitialCallbackHolder) loader).callback;
                AdError error = AdErrorFactory.toLoadAdError(handler);
                error.toString();
                // When no load callback is held, the failure is dropped without notice.
                if (callback != null) {
                    callback.onFailure(error);
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                MediationAdapterHandler handler = new MediationAdapterHandler(ShowError.SESSION_NOT_STARTED);
                InterstitialCallbackHolder holder = (InterstitialCallbackHolder) loader;
                holder.getClass();
                AdError error = AdErrorFactory.toShowAdError(handler);
                error.toString();
                // Show failures go to showCallback rather than the load callback; if showCallback
                // is null, nothing is reported.
                MediationInterstitialAdCallback showCallback = holder.showCallback;
                if (showCallback != null) {
                    showCallback.onAdFailedToShow(error);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                MediationAdapterHandler handler = new MediationAdapterHandler(ShowError.NO_CACHED_AD);
                InterstitialCallbackHolder holder = (InterstitialCallbackHolder) loader;
                holder.getClass();
                AdError error = AdErrorFactory.toShowAdError(handler);
                error.toString();
                MediationInterstitialAdCallback showCallback = holder.showCallback;
                if (showCallback != null) {
                    showCallback.onAdFailedToShow(error);
                }
                break;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // All three branches call the same reportFailure, which switches on kind itself.
        switch (this.kind) {
            case 0:
                reportFailure();
                return unit;
            case 1:
                reportFailure();
                return unit;
            default:
                reportFailure();
                return unit;
        }
    }
}
