/*
 * Top-level helpers that load and show an app-open ad through the Google Mobile Ads SDK. loadOpen
 * builds a request and starts the asynchronous load, reporting each step to both the shared
 * AdsSDK.mAdCallback and an optional per-call TAdCallback. The loaded AppOpenAd goes to the
 * caller, who later passes it to showOpen. showOpen installs full-screen callbacks that keep
 * AdsSDK.isFullAdsShowing in step with what is on screen.
 */
package com.tech.libAds.ad.openAd

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.getAdPaid

fun loadOpen(
    adUnitId: String,
    callback: TAdCallback? = null,
    onAdLoadFailure: () -> Unit = {},
    onAdLoaded: (appOpenAd: AppOpenAd) -> Unit = {},
) {
    // Load start is reported before the request is built, so listeners see it even when the load
    // later fails.
    AdsSDK.mAdCallback.onLoadAd(adUnitId, AdType.Open)
    callback?.onLoadAd(adUnitId, AdType.Open)

    val builder = AdRequest.Builder()
    // The optional provider can add extras or targeting to the builder; it has to act before
    // build() below, because the built request is what gets sent.
    AdsSDK.iProvideRequestBuilder?.provideOpenRequestAd(builder)

    AppOpenAd.load(
        AdsSDK.mApp,
        adUnitId,
        builder.build(),
        object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                AdsSDK.mAdCallback.onAdFailedToLoad(adUnitId, AdType.Open, loadAdError)
                callback?.onAdFailedToLoad(adUnitId, AdType.Open, loadAdError)
                onAdLoadFailure.invoke()
            }

            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                super.onAdLoaded(appOpenAd)
                AdsSDK.mAdCallback.onAdLoaded(adUnitId, AdType.Open)
                callback?.onAdLoaded(adUnitId, AdType.Open)
                onAdLoaded.invoke(appOpenAd)

                // Each paid event is turned into an ad-paid record by getAdPaid, labelled "Open",
                // and sent to both the shared and the per-call callback.
                appOpenAd.setOnPaidEventListener { adValue ->
                    val ad = getAdPaid(adValue, adUnitId, "Open", appOpenAd.responseInfo)
                    AdsSDK.mAdCallback.onPaidValueListener(ad)
                    callback?.onPaidValueListener(ad)
                }
            }
        }
    )
}

fun showOpen(
    appOpenAd: AppOpenAd,
    onDismiss: () -> Unit = {},
    onFailure: () -> Unit = {},
    callback: TAdCallback? = null
) {
    // With no activity on top the call does nothing: the ad is not shown, no callback fires and
    // neither onDismiss nor onFailure runs.
    AdsSDK.getActivityOnTop()?.let {
        appOpenAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                AdsSDK.mAdCallback.onAdClicked(appOpenAd.adUnitId, AdType.Open)
                callback?.onAdClicked(appOpenAd.adUnitId, AdType.Open)
            }

            override fun onAdDismissedFullScreenContent() {
                // Both dismissal and show failure clear the flag, so later full-screen ads are no
                // longer blocked.
                AdsSDK.isFullAdsShowing = false
                AdsSDK.mAdCallback.onAdDismissedFullScreenContent(appOpenAd.adUnitId, AdType.Open)
                callback?.onAdDismissedFullScreenContent(appOpenAd.adUnitId, AdType.Open)

                onDismiss.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AdsSDK.isFullAdsShowing = false
                AdsSDK.mAdCallback.onAdFailedToShowFullScreenContent(
                    appOpenAd.adUnitId,
                    AdType.Open
                )
                callback?.onAdFailedToShowFullScreenContent(appOpenAd.adUnitId, AdType.Open)
                onFailure.invoke()
                // The error message is wrapped in a thrown Throwable only so Crashlytics records
                // it as a non-fatal exception with a stack trace.
                kotlin.runCatching {
                    throw Throwable(adError.message)
                }.onFailure {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }

            override fun onAdImpression() {
                // Impression sets the flag again, matching the value already set just before
                // show().
                AdsSDK.isFullAdsShowing = true
                AdsSDK.mAdCallback.onAdImpression(appOpenAd.adUnitId, AdType.Open)
                callback?.onAdImpression(appOpenAd.adUnitId, AdType.Open)
            }

            override fun onAdShowedFullScreenContent() {
                AdsSDK.mAdCallback.onAdShowedFullScreenContent(appOpenAd.adUnitId, AdType.Open)
                callback?.onAdShowedFullScreenContent(appOpenAd.adUnitId, AdType.Open)
            }
        }

        // The flag is raised before show() so callers that check isFullAdsShowing, such as
        // OpenResume.show, skip while this ad is appearing.
        AdsSDK.isFullAdsShowing = true
        appOpenAd.show(it)

        // Call-to-show is reported once show() returns, which does not mean the ad is on screen;
        // onAdShowedFullScreenContent reports that.
        AdsSDK.mAdCallback.onAdCallToShow(appOpenAd.adUnitId, AdType.Open)
        callback?.onAdCallToShow(appOpenAd.adUnitId, AdType.Open)
    }
}
