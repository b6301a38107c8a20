/*
 * Zero-argument action that reports a rewarded ad failure to a mediation callback kept on the
 * holder, with the failure picked by kind. Kind 0 sends a session-not-started load failure, kind 1
 * a session-not-started show failure, and any other kind a no-cached-ad show failure. invoke runs
 * reportFailure and returns Unit. When the needed callback on the holder is null, the failure is
 * not delivered anywhere.
 */
package ads;

import adapter.core.MediationAdapterHandler;
import callbacks.CallbackHolder;
import codes.LoadErrorCode;
import codes.ShowErrorCode;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import errors.AdErrorFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mediation.RewardedCallbackHolder;
import app.ads.mediation.RewardedAdHandler;

public final class RewardedFailureAction extends Lambda implements Function0 {
    public final int kind;

    /**
     * Must be a RewardedCallbackHolder at runtime, because each branch casts it and would throw
     * ClassCastException otherwise.
     */
    public final CallbackHolder holder;

    public final RewardedAdHandler ad;

    public RewardedFailureAction(CallbackHolder holder, RewardedAdHandler ad, int i) {
        super(0);

        this.kind = i;

        this.holder = holder;

        this.ad = ad;
    }

    public final void reportFailure() {
        switch (this.kind) {
            case 0:
                // Throws if ad is null, before any callback is touched; ad is not otherwise read
                // in this method.
                Intrinsics.checkNotNullParameter(this.ad, "ad");
                RewardedCallbackHolder rewardedCallbackHolder = (RewardedCallbackHolder) this.holder;
                MediationAdLoadCallback mediationAdLoadCallback = rewardedCallbackHolder.loadCallback;
                // Load failures are built with toLoadError, while the other kinds use toShowError
                // with a show error code.
                AdError adError = AdErrorFactory.toLoadError(new MediationAdapterHandler(LoadErrorCode.SESSION_NOT_STARTED));
                adError.toString();
                if (mediationAdLoadCallback != null) {
                    mediationAdLoadCallback.onFailure(adError);
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.ad, "ad");
                RewardedCallbackHolder rewardedCallbackHolder2 = (RewardedCallbackHolder) this.holder;
                rewardedCallbackHolder2.getClass();
                AdError adError2 = AdErrorFactory.toShowError(new MediationAdapterHandler(ShowErrorCode.SESSION_NOT_STARTED));
                adError2.toString();
                // Show failures go to the rewarded ad callback, not to the load callback used by
                // kind 0.
                MediationRewardedAdCallback mediationRewardedAdCallback = rewardedCallbackHolder2.rewardedAdCallback;
                if (mediationRewardedAdCallback != null) {
                    mediationRewardedAdCallback.onAdFailedToShow(adError2);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(this.ad, "ad");
                RewardedCallbackHolder rewardedCallbackHolder3 = (RewardedCallbackHolder) this.holder;
                rewardedCallbackHolder3.getClass();
                // Same path as kind 1 but with the NO_CACHED_AD code instead of
                // SESSION_NOT_STARTED.
                AdError adError3 = AdErrorFactory.toShowError(new MediationAdapterHandler(ShowErrorCode.NO_CACHED_AD));
                adError3.toString();
                MediationRewardedAdCallback mediationRewardedAdCallback2 = rewardedCallbackHolder3.rewardedAdCallback;
                if (mediationRewardedAdCallback2 != null) {
                    mediationRewardedAdCallback2.onAdFailedToShow(adError3);
                    break;
                }
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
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
