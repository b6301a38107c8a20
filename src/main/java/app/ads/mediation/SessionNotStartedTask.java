/*
 * A no-argument task that the ad handlers launch to report a session-not-started error back to the
 * handler that made it. kind chooses the owner's class: 0 is a banner, 1 an interstitial and any
 * other value a rewarded ad. owner is cast to that class, so a kind that does not match the
 * owner's type throws ClassCastException when the task runs. isLoadError chooses between a load
 * error from toLoadError, sent to the load callback's onFailure, and a show error from
 * toShowError, sent to onAdFailedToShow where such a callback exists.
 */
package app.ads.mediation;

import Ga.AdErrorFactory;

import J9.Function0;

import K9.Lambda;

import V3.BannerCallbackHolder;
import V3.InterstitialCallbackHolder;
import V3.RewardedCallbackHolder;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

import adapter.core.MediationAdapterHandler;

import u3.InterstitialCallback;
import u3.RewardedCallback;

import v3.LoadErrorCode;
import v3.ShowErrorCode;

import x9.Unit;

public final class SessionNotStartedTask extends Lambda implements Function0 {
    /**
     * Set by the creating handler: 0 by BannerAdView, 1 by InterstitialAdHandler, 2 by
     * RewardedAdHandler.
     */
    public final int kind;
    /**
     * The handlers pass true only from a load request; each show passes false.
     */
    public final boolean isLoadError;
    public final AdEvent owner;

    public SessionNotStartedTask(boolean isLoadError, AdEvent owner, int kind) {
        super(0);
        this.kind = kind;
        this.isLoadError = isLoadError;
        this.owner = owner;
    }

    /**
     * Runs on whatever thread AdLauncher uses, after the handler has already returned from load or
     * show.
     */
    public final void report() {
        int kind = this.kind;
        AdEvent owner = this.owner;
        boolean isLoadError = this.isLoadError;
        switch (kind) {
            case 0:
                if (isLoadError) {
                    BannerCallbackHolder holder = ((BannerAdView) owner).callback;
                    MediationAdapterHandler handler = new MediationAdapterHandler(LoadErrorCode.SESSION_NOT_STARTED);
                    AdError error = AdErrorFactory.toLoadError(handler);
                    error.toString();
                    // The banner holder's loadCallback is called without a null check, unlike the
                    // interstitial and rewarded branches.
                    holder.loadCallback.onFailure(error);
                    return;
                }
                // In the banner show branch, the show error is built but not handed to any
                // callback.
                BannerCallbackHolder bannerHolder = ((BannerAdView) owner).callback;
                MediationAdapterHandler bannerHandler = new MediationAdapterHandler(ShowErrorCode.SESSION_NOT_STARTED);
                bannerHolder.getClass();
                AdErrorFactory.toShowError(bannerHandler).toString();
                return;
            case 1:
                if (isLoadError) {
                    InterstitialCallback callback = ((InterstitialAdHandler) owner).callback;
                    MediationAdapterHandler handler = new MediationAdapterHandler(LoadErrorCode.SESSION_NOT_STARTED);
                    AdError error = AdErrorFactory.toLoadError(handler);
                    error.toString();
                    MediationAdLoadCallback loadCallback = ((InterstitialCallbackHolder) callback).loadCallback;
                    // A null loadCallback means no load is pending, so the error is dropped and
                    // not reported.
                    if (loadCallback != null) {
                        loadCallback.onFailure(error);
                        return;
                    }
                    return;
                }
                InterstitialCallback interstitialCallback = ((InterstitialAdHandler) owner).callback;
                MediationAdapterHandler interstitialHandler = new MediationAdapterHandler(ShowErrorCode.SESSION_NOT_STARTED);
                InterstitialCallbackHolder interstitialHolder = (InterstitialCallbackHolder) interstitialCallback;
                interstitialHolder.getClass();
                AdError interstitialError = AdErrorFactory.toShowError(interstitialHandler);
                interstitialError.toString();
                MediationInterstitialAdCallback interstitialAdCallback = interstitialHolder.adCallback;
                // adCallback exists only once the ad has been handed out, so a show refused before
                // that reports nothing here.
                if (interstitialAdCallback != null) {
                    interstitialAdCallback.onAdFailedToShow(interstitialError);
                    return;
                }
                return;
            // Any kind other than 0 or 1 lands here, so a wrong code is treated as rewarded and
            // fails at the cast.
            default:
                if (isLoadError) {
                    RewardedCallback callback = ((RewardedAdHandler) owner).callback;
                    MediationAdapterHandler handler = new MediationAdapterHandler(LoadErrorCode.SESSION_NOT_STARTED);
                    AdError error = AdErrorFactory.toLoadError(handler);
                    error.toString();
                    MediationAdLoadCallback loadCallback = ((RewardedCallbackHolder) callback).loadCallback;
                    if (loadCallback != null) {
                        loadCallback.onFailure(error);
                        return;
                    }
                    return;
                }
                RewardedCallback rewardedCallback = ((RewardedAdHandler) owner).callback;
                MediationAdapterHandler rewardedHandler = new MediationAdapterHandler(ShowErrorCode.SESSION_NOT_STARTED);
                RewardedCallbackHolder rewardedHolder = (RewardedCallbackHolder) rewardedCallback;
                rewardedHolder.getClass();
                AdError rewardedError = AdErrorFactory.toShowError(rewardedHandler);
                rewardedError.toString();
                // As in the interstitial branch, the failure reaches the app only when an ad
                // callback is set.
                MediationRewardedAdCallback rewardedAdCallback = rewardedHolder.adCallback;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdFailedToShow(rewardedError);
                    return;
                }
                return;
        }
    }

    /**
     * Every branch makes the same report call and returns Unit.a, so the switch does not change
     * the result.
     */
    @Override // J9.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                report();
                return Unit.a;
            case 1:
                report();
                return Unit.a;
            default:
                report();
                return Unit.a;
        }
    }
}
