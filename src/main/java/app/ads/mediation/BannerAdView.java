/*
 * A banner container for one location and size that sends load and show requests to a lazily built
 * BannerApi. Each request first checks that the SDK session has started; if it has not, a
 * SessionNotStartedTask is posted and nothing else runs. Otherwise the request is refused when the
 * location is invalid or the cached AdState holder is disabled, and each refusal launches a
 * LoadFailureCallback with its own kind code. Only after these checks do loadAd or showAd receive
 * this view and the callback holder. Before its checks, show also sets the view's size in pixels
 * from the dp size.
 */
package app.ads.mediation;

import L4.AdStateHolder;

import H2.AdErrorFactory;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.FrameLayout;

import V3.BannerCallbackHolder;

import ads.AdLauncher;
import ads.AdState;
import ads.BannerApi;
import ads.BannerFormat;
import ads.CacheEvent;
import ads.LauncherProvider;
import ads.LoadFailureCallback;
import ads.Logger2;
import ads.ServiceLocator;
import ads.ShowEvent;

import x9.Lazy;

public final class BannerAdView extends FrameLayout implements AdEvent {
    public final BannerCallbackHolder callback;
    public final AdErrorFactory errorFactory;
    public final BannerSize bannerSize;
    /**
     * Resolved only through getApi, so the api is not built when a request stops at the session
     * check.
     */
    public final Lazy apiLazy;
    public final String location;

    public BannerAdView(Context context, String location, BannerSize bannerSize, BannerCallbackHolder callback, AdErrorFactory errorFactory) {
        super(context);
        K9.Intrinsics.e(context, "context");
        K9.Intrinsics.e(location, "location");
        this.location = location;
        this.bannerSize = bannerSize;
        this.callback = callback;
        this.errorFactory = errorFactory;
        this.apiLazy = Ga.AdErrorFactory.lazy(new H.ApiInitializer(this, 9));
    }

    private final BannerApi getApi() {
        return (BannerApi) this.apiLazy.getValue();
    }

    public final void load() {
        // On this path the failure is posted asynchronously rather than thrown; true selects the
        // load-error branch of SessionNotStartedTask.
        if (!s3.SdkState.isStarted()) {
            postSessionNotStarted(true);
            return;
        }
        BannerApi api = getApi();
        api.getClass();
        BannerCallbackHolder bannerCallbackHolder = this.callback;
        K9.Intrinsics.e(bannerCallbackHolder, "callback");
        // For an invalid location, a cache failure is tracked after the kind 0 callback is
        // launched, and the state check is never reached.
        if (api.isInvalidLocation(getLocation())) {
            LoadFailureCallback loadFailureCallback = new LoadFailureCallback(bannerCallbackHolder, this, 0);
            api.launcher.getClass();
            AdLauncher.launch(loadFailureCallback);
            api.trackEvent(CacheEvent.FINISH_FAILURE, BannerFormat.BANNER, getLocation());
            return;
        }
        // A null state or a null holder lets loading go ahead; only a holder whose enabled flag is
        // false blocks it.
        AdState adState = (AdState) api.stateRef.get();
        if (adState != null) {
            AdStateHolder adStateHolder = adState.holder;
            if (adStateHolder != null && !adStateHolder.enabled) {
                LoadFailureCallback loadFailureCallback2 = new LoadFailureCallback(bannerCallbackHolder, this, 1);
                api.launcher.getClass();
                AdLauncher.launch(loadFailureCallback2);
                return;
            }
        }
        api.loadAd(getLocation(), this, bannerCallbackHolder);
    }

    /**
     * Kind 0 makes SessionNotStartedTask cast its owner to BannerAdView. Any exception from the
     * service lookup or the launch is logged and swallowed, so load and show do not throw here.
     */
    public final void postSessionNotStarted(boolean isLoad) {
        try {
            AdLauncher launcher = ((LauncherProvider) ServiceLocator.instance.provider.get()).launcher();
            SessionNotStartedTask sessionNotStartedTask = new SessionNotStartedTask(isLoad, this, 0);
            launcher.getClass();
            AdLauncher.launch(sessionNotStartedTask);
        } catch (Exception e) {
            Logger2.error("Banner ad cannot post session not started callback " + e, null);
        }
    }

    /**
     * Width and height are in dp and are turned into pixels only in show.
     */
    public final int getBannerHeight() {
        return this.bannerSize.height;
    }

    public final int getBannerWidth() {
        return this.bannerSize.width;
    }

    @Override // app.ads.mediation.AdEvent
    public String getLocation() {
        return this.location;
    }

    @Override // app.ads.mediation.AdEvent
    public final void show() {
        if (!s3.SdkState.isStarted()) {
            postSessionNotStarted(false);
            return;
        }
        getApi().getClass();
        // Default params are wrap_content on both axes with gravity 1, which is CENTER_HORIZONTAL;
        // params the caller has already set are kept.
        if (getLayoutParams() == null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            layoutParams.gravity = 1;
            setLayoutParams(layoutParams);
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        K9.Intrinsics.b(displayMetrics);
        // Unit 1 is COMPLEX_UNIT_DIP, and the cast truncates, so width 320 at density 2.0 gives
        // 640 px and at 1.5 gives 480 px. The size is applied even when a later check refuses the
        // show.
        getLayoutParams().width = (int) TypedValue.applyDimension(1, getBannerWidth(), displayMetrics);
        getLayoutParams().height = (int) TypedValue.applyDimension(1, getBannerHeight(), displayMetrics);
        BannerApi api = getApi();
        BannerCallbackHolder bannerCallbackHolder = this.callback;
        api.getClass();
        K9.Intrinsics.e(bannerCallbackHolder, "callback");
        // These are the same checks as load, but a show failure is tracked and the kind codes are
        // 2 and 3.
        if (api.isInvalidLocation(getLocation())) {
            LoadFailureCallback loadFailureCallback = new LoadFailureCallback(bannerCallbackHolder, this, 2);
            api.launcher.getClass();
            AdLauncher.launch(loadFailureCallback);
            api.trackEvent(ShowEvent.FINISH_FAILURE, BannerFormat.BANNER, getLocation());
            return;
        }
        AdState adState = (AdState) api.stateRef.get();
        if (adState != null) {
            AdStateHolder adStateHolder = adState.holder;
            if (adStateHolder != null && !adStateHolder.enabled) {
                LoadFailureCallback loadFailureCallback2 = new LoadFailureCallback(bannerCallbackHolder, this, 3);
                api.launcher.getClass();
                AdLauncher.launch(loadFailureCallback2);
                return;
            }
        }
        // With nothing loaded, kind 4 is reported instead of calling showAd.
        if (!api.hasAd()) {
            LoadFailureCallback loadFailureCallback3 = new LoadFailureCallback(bannerCallbackHolder, this, 4);
            api.launcher.getClass();
            AdLauncher.launch(loadFailureCallback3);
            return;
        }
        api.showAd(this, bannerCallbackHolder);
    }
}
