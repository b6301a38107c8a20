/*
 * Turns ad lifecycle callbacks for one positioned slot into analytics events. Each tracked
 * callback first runs the interface default, then builds an EventTracker, tags it with the
 * position's type as adFormat and with the placement, and logs it at once. Load requests, loads
 * and load failures log ad_load; show calls and show failures log ad_show; impressions and
 * paid-value reports log ad_impression. Clicks, opens, closes, dismissals, full-screen shows and
 * swipe clicks only run the default. Both fields are final and set once, so the instance holds no
 * changing state.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.tech.libAds.callback.TAdCallback;
import com.tech.libAds.config.data.NativeBannerPosition;
import com.tech.libAds.config.data.enums.AdType;

public final class BannerAdCallback implements TAdCallback {
    /**
     * May be null; String.valueOf then gives adFormat the text "null", so events never carry a
     * null format.
     */
    public final NativeBannerPosition bannerPosition;
    /**
     * Applied through setPosition on every event rather than written to the position field
     * directly.
     */
    public final String placement;

    public BannerAdCallback(NativeBannerPosition bannerPosition, String placement) {
        this.bannerPosition = bannerPosition;
        this.placement = placement;
    }

    @Override
    public final void onAdCallToShow(String adUnit, AdType adType) {
        // The interface default runs before tracking in every override, so its behaviour is kept
        // and logging is added on top.
        TAdCallback.DefaultImpls.onAdCallToShow(this, adUnit, adType);
        // No status is set, which keeps a show attempt apart from the fail event below.
        EventTracker eventTracker = new EventTracker("ad_show");
        NativeBannerPosition nativeBannerPosition = this.bannerPosition;
        eventTracker.adFormat = String.valueOf(nativeBannerPosition != null ? nativeBannerPosition.getType() : null);
        eventTracker.setPosition(this.placement);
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
        EventTracker eventTracker = new EventTracker("ad_load");
        NativeBannerPosition nativeBannerPosition = this.bannerPosition;
        eventTracker.adFormat = String.valueOf(nativeBannerPosition != null ? nativeBannerPosition.getType() : null);
        eventTracker.adUnitCode = adUnit;
        eventTracker.setPosition(this.placement);
        // The status alone separates this from the success ad_load; the LoadAdError itself is not
        // recorded.
        eventTracker.status = "fail";
        eventTracker.logEvent();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdFailedToShowFullScreenContent(this, adUnit, adType);
        // Unlike the show call, this event records no adUnitCode.
        EventTracker eventTracker = new EventTracker("ad_show");
        NativeBannerPosition nativeBannerPosition = this.bannerPosition;
        eventTracker.adFormat = String.valueOf(nativeBannerPosition != null ? nativeBannerPosition.getType() : null);
        eventTracker.setPosition(this.placement);
        eventTracker.status = "fail";
        eventTracker.logEvent();
    }

    @Override
    public final void onAdImpression(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdImpression(this, adUnit, adType);
        // Shares the ad_impression name with onPaidValueListener; this one carries the ad unit,
        // and that one carries the network and revenue instead.
        EventTracker eventTracker = new EventTracker("ad_impression");
        NativeBannerPosition nativeBannerPosition = this.bannerPosition;
        eventTracker.adFormat = String.valueOf(nativeBannerPosition != null ? nativeBannerPosition.getType() : null);
        eventTracker.adUnitCode = adUnit;
        eventTracker.setPosition(this.placement);
        eventTracker.status = "success";
        eventTracker.logEvent();
    }

    @Override
    public final void onAdLoaded(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdLoaded(this, adUnit, adType);
        EventTracker eventTracker = new EventTracker("ad_load");
        NativeBannerPosition nativeBannerPosition = this.bannerPosition;
        eventTracker.adFormat = String.valueOf(nativeBannerPosition != null ? nativeBannerPosition.getType() : null);
        eventTracker.adUnitCode = adUnit;
        eventTracker.setPosition(this.placement);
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
        // Left without a status so that load requests differ from the success and fail ad_load
        // events.
        EventTracker eventTracker = new EventTracker("ad_load");
        NativeBannerPosition nativeBannerPosition = this.bannerPosition;
        eventTracker.adFormat = String.valueOf(nativeBannerPosition != null ? nativeBannerPosition.getType() : null);
        eventTracker.adUnitCode = adUnit;
        eventTracker.setPosition(this.placement);
        eventTracker.logEvent();
    }

    @Override
    public final void onPaidValueListener(Bundle bundle) {
        TAdCallback.DefaultImpls.onPaidValueListener(this, bundle);
        EventTracker eventTracker = new EventTracker("ad_impression");
        NativeBannerPosition nativeBannerPosition = this.bannerPosition;
        eventTracker.adFormat = String.valueOf(nativeBannerPosition != null ? nativeBannerPosition.getType() : null);
        eventTracker.setPosition(this.placement);
        eventTracker.status = "success";
        // Bundle.getString returns null for a missing key, and String.valueOf turns that into
        // "null", so adNetwork and revenueMicros are never null.
        eventTracker.adNetwork = String.valueOf(bundle.getString("ad_source_name"));
        // Revenue goes into the revenueMicros field as text, not as a number.
        eventTracker.revenueMicros = String.valueOf(bundle.getString("revenue_micros"));
        eventTracker.logEvent();
    }
}
