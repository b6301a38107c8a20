/*
 * Loads and shows AdMob interstitial ads, passing each lifecycle event first to the global
 * AdsSDK.mAdCallback and then to an optional per-call TAdCallback. loadInter builds a request that
 * AdsSDK.iProvideRequestBuilder may adjust, loads it with the application context and hands the
 * result to onLoaded or onLoadFailure. invokeShowInter attaches paid-event and full-screen
 * callbacks and then calls show. AdsSDK.isFullAdsShowing is shared state: it is set true just
 * before show and on impression, and cleared on dismiss or show failure. nextActionBeforeDismiss
 * decides whether nextAction is scheduled before show or run from the dismiss and failure
 * callbacks.
 */
package com.tech.libAds.ad.inter

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.delay
import com.tech.libAds.utils.getAdPaid

private fun invokeNextAction(nextAction: () -> Unit) {
    nextAction()
}

private fun reportPaidEvent(
    interstitialAd: InterstitialAd,
    callback: TAdCallback?,
    adValue: AdValue
) {
    // The value, the unit id, the "Inter" label and the response info are merged into one bundle,
    // which the global callback receives before the per-call one.
    val paidBundle = getAdPaid(
        adValue,
        interstitialAd.adUnitId,
        "Inter",
        interstitialAd.responseInfo
    )
    AdsSDK.mAdCallback.onPaidValueListener(paidBundle)
    callback?.onPaidValueListener(paidBundle)
}

private fun provideNoOpShowAction() = Unit

private fun provideNoOpLoadAction() = Unit

private fun provideNoOpDismissAction() = Unit

/**
 * @param onDismiss will fire when inter dismiss
 * @param nextActionBeforeDismiss fire nextAction right when inter is shown instead of on dismiss. If set [nextActionBeforeDismiss] = true, optional [delayMillis] delays it
 */
fun invokeShowInter(
    interstitialAd: InterstitialAd,
    callback: TAdCallback? = null,
    nextActionBeforeDismiss: Boolean = true,
    delayMillis: Long = 0L,
    onDismiss: () -> Unit = ::provideNoOpDismissAction,
    onShowFailure: () -> Unit = ::provideNoOpShowAction,
    nextAction: () -> Unit
) {
    // With no activity on top nothing is shown and nextAction runs at once, so the caller's flow
    // still continues.
    val activity = AdsSDK.getActivityOnTop() ?: return invokeNextAction(nextAction)

    // Both listeners are attached before show is called, so the events fired while the ad is up
    // reach them.
    interstitialAd.onPaidEventListener = OnPaidEventListener { adValue ->
        reportPaidEvent(
            interstitialAd = interstitialAd,
            callback = callback,
            adValue = adValue
        )
    }

    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            AdsSDK.isFullAdsShowing = false
            AdsSDK.mAdCallback
                .onAdDismissedFullScreenContent(interstitialAd.adUnitId, AdType.Inter)
            callback?.onAdDismissedFullScreenContent(interstitialAd.adUnitId, AdType.Inter)

            onDismiss()

            // When nextActionBeforeDismiss is true, nextAction was already scheduled before show,
            // so skipping it here stops it from running twice.
            if (nextActionBeforeDismiss.not()) {
                invokeNextAction(nextAction)
            }
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            AdsSDK.isFullAdsShowing = false
            AdsSDK.mAdCallback
                .onAdFailedToShowFullScreenContent(interstitialAd.adUnitId, AdType.Inter)
            callback?.onAdFailedToShowFullScreenContent(
                interstitialAd.adUnitId,
                AdType.Inter
            )

            onShowFailure()

            // A failed show still moves the caller on when nextAction was held back for dismiss.
            if (nextActionBeforeDismiss.not()) {
                invokeNextAction(nextAction)
            }
        }

        override fun onAdShowedFullScreenContent() {
            AdsSDK.mAdCallback
                .onAdShowedFullScreenContent(interstitialAd.adUnitId, AdType.Inter)
            callback?.onAdShowedFullScreenContent(interstitialAd.adUnitId, AdType.Inter)
        }

        override fun onAdImpression() {
            // The flag is set again on impression, alongside the earlier set made just before
            // show.
            AdsSDK.isFullAdsShowing = true
            AdsSDK.mAdCallback.onAdImpression(interstitialAd.adUnitId, AdType.Inter)
            callback?.onAdImpression(interstitialAd.adUnitId, AdType.Inter)
        }

        override fun onAdClicked() {
            AdsSDK.mAdCallback.onAdClicked(interstitialAd.adUnitId, AdType.Inter)
            callback?.onAdClicked(interstitialAd.adUnitId, AdType.Inter)
        }
    }

    // nextAction is passed to delay, with delayMillis converted to Int, before show is called. It
    // does not wait for dismiss and may run while the ad is still on screen.
    if (nextActionBeforeDismiss) {
        delay(delayMillis.toInt()) {
            invokeNextAction(nextAction)
        }
    }

    // Other code can read this flag to see that a full-screen ad is in progress. Only the dismiss
    // and failure callbacks reset it.
    AdsSDK.isFullAdsShowing = true
    interstitialAd.show(activity)

    // onAdCallToShow reports that show was requested, whether or not the ad later appears.
    AdsSDK.mAdCallback
        .onAdCallToShow(interstitialAd.adUnitId, AdType.Inter)
    callback?.onAdCallToShow(interstitialAd.adUnitId, AdType.Inter)
}

fun loadInter(
    adUnitId: String,
    onStartLoad: () -> Unit = ::provideNoOpLoadAction,
    onLoaded: (InterstitialAd) -> Unit,
    onLoadFailure: () -> Unit,
    callback: TAdCallback? = null
) {
    // When ads are not allowed, this returns without calling any callback, so neither onLoaded nor
    // onLoadFailure fires.
    if (AdsSDK.isValidShowAds().not()) return

    AdsSDK.mAdCallback
        .onLoadAd(adUnitId, AdType.Inter)
    callback?.onLoadAd(adUnitId, AdType.Inter)

    val request = AdRequest.Builder()
    // When no provider is set, the default request is built unchanged.
    AdsSDK.iProvideRequestBuilder?.provideInterRequestAd(request)

    onStartLoad()

    // The result arrives later through this callback, and in each branch the global callback is
    // notified, then the per-call one, then the caller's lambda.
    InterstitialAd.load(
        AdsSDK.mApp,
        adUnitId,
        request.build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                AdsSDK.mAdCallback
                    .onAdFailedToLoad(adUnitId, AdType.Inter, loadAdError)
                callback?.onAdFailedToLoad(adUnitId, AdType.Inter, loadAdError)

                onLoadFailure()
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                AdsSDK.mAdCallback
                    .onAdLoaded(adUnitId, AdType.Inter)
                callback?.onAdLoaded(adUnitId, AdType.Inter)

                onLoaded(interstitialAd)
            }
        }
    )
}
