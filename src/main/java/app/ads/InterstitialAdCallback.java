/*
 * Turns ad lifecycle callbacks for one placement into analytics events, tagging every tracked
 * event with the fixed format INTER_ALL and with the placement. The event names follow the banner
 * callback: ad_load for load requests, loads and load failures; ad_show for show calls and show
 * failures; ad_impression for impressions and paid-value reports. Each event is logged after the
 * interface default runs, and the remaining callbacks only run the default.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.tech.libAds.callback.TAdCallback;
import com.tech.libAds.config.data.enums.AdType;

public final class InterstitialAdCallback implements TAdCallback {
    /**
     * The only state held; it is passed to setPosition for every logged event.
     */
    public final String placement;

    public InterstitialAdCallback(String placement) {
        this.placement = placement;
    }

    @Override
    public final void onAdCallToShow(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdCallToShow(this, adUnit, adType);
        EventTracker eventTracker = new EventTracker("ad_show");
        // The format is a constant, so unlike in the banner callback no null source can turn it
        // into the text "null".
        eventTracker.adFormat = "INTER_ALL";
        eventTracker.setPosition(this.placement);
        eventTracker.adUnitCode = adUnit;
        // Show calls carry no status; only the failure path sets fail, and no success ad_show is
        // logged here.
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
        eventTracker.adFormat = "INTER_ALL";
        eventTracker.setPosition(this.placement);
        eventTracker.adUnitCode = adUnit;
        // Only the fail status separates this from the success ad_load below; the LoadAdError is
        // not logged.
        eventTracker.status = "fail";
        eventTracker.logEvent();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdFailedToShowFullScreenContent(this, adUnit, adType);
        EventTracker eventTracker = new EventTracker("ad_show");
        eventTracker.adFormat = "INTER_ALL";
        // Unlike the banner version, this show failure does record the ad unit.
        eventTracker.adUnitCode = adUnit;
        eventTracker.setPosition(this.placement);
        eventTracker.status = "fail";
        eventTracker.logEvent();
    }

    @Override
    public final void onAdImpression(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdImpression(this, adUnit, adType);
        EventTracker eventTracker = new EventTracker("ad_impression");
        eventTracker.adFormat = "INTER_ALL";
        eventTracker.setPosition(this.placement);
        eventTracker.adUnitCode = adUnit;
        // The paid-value event uses the same ad_impression name but carries no ad unit, so the two
        // are told apart by which fields are set.
        eventTracker.status = "success";
        eventTracker.logEvent();
    }

    @Override
    public final void onAdLoaded(String adUnit, AdType adType) {
        TAdCallback.DefaultImpls.onAdLoaded(this, adUnit, adType);
        EventTracker eventTracker = new EventTracker("ad_load");
        eventTracker.adFormat = "INTER_ALL";
        eventTracker.setPosition(this.placement);
        eventTracker.adUnitCode = adUnit;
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
        EventTracker eventTracker = new EventTracker("ad_load");
        eventTracker.adFormat = "INTER_ALL";
        eventTracker.setPosition(this.placement);
        // No status, so a load request stays distinct from load results.
        eventTracker.adUnitCode = adUnit;
        eventTracker.logEvent();
    }

    @Override
    public final void onPaidValueListener(Bundle bundle) {
        TAdCallback.DefaultImpls.onPaidValueListener(this, bundle);
        EventTracker eventTracker = new EventTracker("ad_impression");
        eventTracker.adFormat = "INTER_ALL";
        eventTracker.setPosition(this.placement);
        eventTracker.status = "success";
        // A missing bundle key becomes the text "null" through String.valueOf rather than a null
        // field.
        eventTracker.adNetwork = String.valueOf(bundle.getString("ad_source_name"));
        // Revenue is stored as text in the revenueMicros field.
        eventTracker.revenueMicros = String.valueOf(bundle.getString("revenue_micros"));
        eventTracker.logEvent();
    }
}
