/*
 * Shows an interstitial for one location through an InterstitialApi that is built on first use.
 * show checks in order that the session has started, that the location is valid and that an ad is
 * ready. Each failure is reported asynchronously, through SessionNotStartedTask or through an
 * InterstitialFailureCallback launched on AdLauncher, and is never returned. Only when all checks
 * pass does showAd receive this handler and the callback.
 */
package app.ads.mediation;

import H2.AdErrorFactory;

import V3.InterstitialCallbackHolder;

import u3.InterstitialCallback;

import ads.AdLauncher;
import ads.InterstitialApi;
import ads.InterstitialFailureCallback;
import ads.InterstitialFormat;
import ads.LauncherProvider;
import ads.Logger2;
import ads.ServiceLocator;
import ads.ShowEvent;

import x9.Lazy;

public final class InterstitialAdHandler implements AdEvent {
    public final InterstitialCallback callback;
    public final AdErrorFactory errorFactory;
    public final Lazy apiLazy;
    public final String location;

    public InterstitialAdHandler(String location, InterstitialCallbackHolder callback, AdErrorFactory errorFactory) {
        K9.Intrinsics.e(location, "location");
        this.location = location;
        this.callback = callback;
        this.errorFactory = errorFactory;
        // The lazy defers api creation, so a show refused for a missing session never builds it.
        this.apiLazy = Ga.AdErrorFactory.lazy(new H.ApiInitializer(this, 10));
    }

    public final void postSessionNotStarted(boolean isLoad) {
        try {
            AdLauncher launcher = ((LauncherProvider) ServiceLocator.instance.provider.get()).launcher();
            // Kind 1 makes the task cast its owner to InterstitialAdHandler and use its callback's
            // holders.
            SessionNotStartedTask sessionNotStartedTask = new SessionNotStartedTask(isLoad, this, 1);
            launcher.getClass();
            AdLauncher.launch(sessionNotStartedTask);
        } catch (Exception e) {
            Logger2.error("Interstitial ad cannot post session not started callback " + e, null);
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
        InterstitialApi api = (InterstitialApi) this.apiLazy.getValue();
        api.getClass();
        InterstitialCallback interstitialCallback = this.callback;
        K9.Intrinsics.e(interstitialCallback, "callback");
        String location = this.location;
        // Only the invalid-location branch records a show FINISH_FAILURE event; an unready ad is
        // reported with kind 2 and no tracking.
        if (api.isInvalidLocation(location)) {
            InterstitialFailureCallback failureCallback = new InterstitialFailureCallback(interstitialCallback, this, 1);
            api.launcher.getClass();
            AdLauncher.launch(failureCallback);
            api.trackEvent(ShowEvent.FINISH_FAILURE, InterstitialFormat.INTERSTITIAL, location);
        } else if (!api.hasAd()) {
            InterstitialFailureCallback failureCallback2 = new InterstitialFailureCallback(interstitialCallback, this, 2);
            api.launcher.getClass();
            AdLauncher.launch(failureCallback2);
        } else {
            api.showAd(this, interstitialCallback);
        }
    }
}
