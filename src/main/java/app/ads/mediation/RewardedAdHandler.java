/*
 * Shows a rewarded ad for one location through a RewardedApi that is built on first use. show
 * checks in order that the session has started, that the location is valid and that an ad is
 * ready. Each failure is reported asynchronously, through SessionNotStartedTask or through a
 * launched RewardedFailureCallback, and only success reaches showAd. Unlike the interstitial
 * handler, the constructor also rejects a null callback.
 */
package app.ads.mediation;

import H2.AdErrorFactory;

import V3.RewardedCallbackHolder;

import u3.RewardedCallback;

import ads.AdLauncher;
import ads.LauncherProvider;
import ads.Logger2;
import ads.RewardedApi;
import ads.RewardedFailureCallback;
import ads.RewardedFormat;
import ads.ServiceLocator;
import ads.ShowEvent;

import x9.Lazy;

public final class RewardedAdHandler implements AdEvent {
    public final RewardedCallback callback;
    public final AdErrorFactory errorFactory;
    public final Lazy apiLazy;
    public final String location;

    public RewardedAdHandler(String location, RewardedCallbackHolder callback, AdErrorFactory errorFactory) {
        K9.Intrinsics.e(location, "location");
        K9.Intrinsics.e(callback, "callback");
        this.location = location;
        this.callback = callback;
        this.errorFactory = errorFactory;
        // The api is built on the first show that passes the session check.
        this.apiLazy = Ga.AdErrorFactory.lazy(new H.ApiInitializer(this, 11));
    }

    public final void postSessionNotStarted(boolean isLoad) {
        try {
            AdLauncher launcher = ((LauncherProvider) ServiceLocator.instance.provider.get()).launcher();
            // Kind 2 falls into the task's default branch, which casts its owner to
            // RewardedAdHandler.
            SessionNotStartedTask sessionNotStartedTask = new SessionNotStartedTask(isLoad, this, 2);
            launcher.getClass();
            AdLauncher.launch(sessionNotStartedTask);
        } catch (Exception e) {
            Logger2.error("Rewarded ad cannot post session not started callback " + e, null);
        }
    }

    @Override // app.ads.mediation.AdEvent
    public final String getLocation() {
        return this.location;
    }

    @Override // app.ads.mediation.AdEvent
    public final void show() {
        if (!s3.SdkState.isStarted()) {
            postSessionNotStarted(false);
            return;
        }
        RewardedApi api = (RewardedApi) this.apiLazy.getValue();
        api.getClass();
        RewardedCallback rewardedCallback = this.callback;
        K9.Intrinsics.e(rewardedCallback, "callback");
        String location = this.location;
        // Kind 1 covers an invalid location and is tracked as a show failure; kind 2 covers a
        // missing ad and is not tracked.
        if (api.isInvalidLocation(location)) {
            RewardedFailureCallback failureCallback = new RewardedFailureCallback(rewardedCallback, this, 1);
            api.launcher.getClass();
            AdLauncher.launch(failureCallback);
            api.trackEvent(ShowEvent.FINISH_FAILURE, RewardedFormat.REWARDED, location);
        } else if (!api.hasAd()) {
            RewardedFailureCallback failureCallback2 = new RewardedFailureCallback(rewardedCallback, this, 2);
            api.launcher.getClass();
            AdLauncher.launch(failureCallback2);
        } else {
            api.showAd(this, rewardedCallback);
        }
    }
}
