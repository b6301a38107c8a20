/*
 * Turns ad lifecycle callbacks into analytics events under the fixed position SPLASH. At each call
 * the format is looked up in the SDK's splash config: SPLASH_OPEN when that config exists and uses
 * open ads, SPLASH_INTER otherwise. Load results and paid-value reports set no format at all.
 * Event names follow the other callbacks, each event is logged after the interface default runs,
 * and the class keeps no state.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.tech.libAds.AdsSDK;
import com.tech.libAds.callback.TAdCallback;
import com.tech.libAds.config.data.SplashAdsEntity;
import com.tech.libAds.config.data.enums.AdType;

public final class SplashAdCallback implements TAdCallback {
    @Override
    public final void onAdCallToShow(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdCallToShow(this, adUnit, adType);
        // Read anew on every call, so a config change between a load request and a show can log
        // different formats for one ad.
        SplashAdsEntity configSplashAds = AdsSDK.getConfigSplashAds();
        // Example: a null config or isUseOpen false gives SPLASH_INTER; only a non-null config
        // with isUseOpen true gives SPLASH_OPEN.
        String adFormat = configSplashAds != null && configSplashAds.isUseOpen() ? "SPLASH_OPEN" : "SPLASH_INTER";
        EventTracker eventTracker = new EventTracker("ad_show");
        eventTracker.adFormat = adFormat;
        // Written straight to the field, unlike the other callbacks, which go through setPosition.
        eventTracker.position = "SPLASH";
        eventTracker.adUnitCode = adUnit;
        eventTracker.logEvent();
    }

    @Override
    public final void onAdClicked(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdClicked(this, adUnit, adType);
    }

    @Override
    public final void onAdClosed(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdClosed(this, adUnit, adType);
    }

    @Override
    public final void onAdDismissedFullScreenContent(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdDismissedFullScreenContent(this, adUnit, adType);
    }

    @Override
    public final void onAdFailedToLoad(String adUnit, AdType adType, LoadAdError loadAdError) {
        TAdCallback.DefaultImpls.onAdFailedToLoad(this, adUnit, adType, loadAdError);
        // No adFormat is set here or on load success, so these events carry whatever EventTracker
        // starts with.
        EventTracker eventTracker = new EventTracker("ad_load");
        eventTracker.adUnitCode = adUnit;
        eventTracker.position = "SPLASH";
        // The status is the only difference from the success event; the LoadAdError is not logged.
        eventTracker.status = "fail";
        eventTracker.logEvent();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdFailedToShowFullScreenContent(this, adUnit, adType);
        SplashAdsEntity configSplashAds = AdsSDK.getConfigSplashAds();
        String adFormat = configSplashAds != null && configSplashAds.isUseOpen() ? "SPLASH_OPEN" : "SPLASH_INTER";
        EventTracker eventTracker = new EventTracker("ad_show");
        eventTracker.adFormat = adFormat;
        eventTracker.position = "SPLASH";
        eventTracker.adUnitCode = adUnit;
        // Only the fail status sets this apart from the show call above.
        eventTracker.status = "fail";
        eventTracker.logEvent();
    }

    @Override
    public final void onAdImpression(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdImpression(this, adUnit, adType);
        SplashAdsEntity configSplashAds = AdsSDK.getConfigSplashAds();
        String adFormat = configSplashAds != null && configSplashAds.isUseOpen() ? "SPLASH_OPEN" : "SPLASH_INTER";
        EventTracker eventTracker = new EventTracker("ad_impression");
        eventTracker.adFormat = adFormat;
        eventTracker.adUnitCode = adUnit;
        eventTracker.position = "SPLASH";
        // Carries the format and ad unit, while the paid-value ad_impression carries the network
        // and revenue instead.
        eventTracker.status = "success";
        eventTracker.logEvent();
    }

    @Override
    public final void onAdLoaded(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdLoaded(this, adUnit, adType);
        EventTracker eventTracker = new EventTracker("ad_load");
        eventTracker.adUnitCode = adUnit;
        eventTracker.position = "SPLASH";
        eventTracker.status = "success";
        eventTracker.logEvent();
    }

    @Override
    public final void onAdOpened(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdOpened(this, adUnit, adType);
    }

    @Override
    public final void onAdShowedFullScreenContent(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdShowedFullScreenContent(this, adUnit, adType);
    }

    @Override
    public final void onAdSwipeGestureClicked(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdSwipeGestureClicked(this, adUnit, adType);
    }

    @Override
    public final void onLoadAd(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onLoadAd(this, adUnit, adType);
        SplashAdsEntity configSplashAds = AdsSDK.getConfigSplashAds();
        String adFormat = configSplashAds != null && configSplashAds.isUseOpen() ? "SPLASH_OPEN" : "SPLASH_INTER";
        EventTracker eventTracker = new EventTracker("ad_load");
        eventTracker.adFormat = adFormat;
        eventTracker.adUnitCode = adUnit;
        eventTracker.position = "SPLASH";
        eventTracker.logEvent();
    }

    @Override
    public final void onPaidValueListener(Bundle bundle) {
        TAdCallback.DefaultImpls.onPaidValueListener(this, bundle);
        // No adFormat is set, so unlike the other ad_impression event this one carries no format.
        EventTracker eventTracker = new EventTracker("ad_impression");
        eventTracker.position = "SPLASH";
        eventTracker.status = "success";
        // A missing key becomes the text "null" through String.valueOf.
        eventTracker.adNetwork = String.valueOf(bundle.getString("ad_source_name"));
        // Revenue is stored as text in the revenueMicros field.
        eventTracker.revenueMicros = String.valueOf(bundle.getString("revenue_micros"));
        eventTracker.logEvent();
    }
}
