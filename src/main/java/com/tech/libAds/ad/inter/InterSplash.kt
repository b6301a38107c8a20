/*
 * Drives the splash interstitial. showSplash checks the splash config, starts one load and runs a
 * one-second countdown that pauses while the lifecycle owner is paused. One of three events lets
 * the flow continue: a loaded ad shown on resume and then finished, a load failure, or the
 * timeout. Each path ends in showSplashNext, where a shared BooleanRef lets nextAction run once.
 * The cached ad and the loading flag are object-level state shared across calls and cleared when
 * the flow continues.
 */
package com.tech.libAds.ad.inter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig.INSTANCE as AdsConfig

import kotlin.jvm.internal.Ref.BooleanRef

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object InterSplash {

    /**
     * Cached ad set by a successful load and read by showInterSplash; it is nulled when the flow
     * continues or when a late load arrives.
     */
    private var mInterSplashAd: InterstitialAd? = null
    /**
     * Set by loadInter's start callback and cleared on success or failure, so a second load is not
     * started while one is in flight.
     */
    private var mInterSplashLoading = false

    private fun loadInterSplash(
        callback: TAdCallback? = null,
        onSplashAdLoaded: (InterstitialAd) -> Unit,
        onAllFailed: () -> Unit
    ) {
        val isSplashEnable = AdsConfig.splashAds?.isEnable ?: false
        val isUseOpen = AdsConfig.splashAds?.isUseOpen ?: false
        val id = AdsConfig.splashAds?.unitId ?: return
        // These early returns call neither onSplashAdLoaded nor onAllFailed, so showSplash can
        // then continue only through its timeout.
        if (!isSplashEnable || isUseOpen || mInterSplashAd != null || mInterSplashLoading) return
        loadInter(
            adUnitId = id,
            onStartLoad = { mInterSplashLoading = true },
            onLoaded = { interstitialAd ->
                mInterSplashAd = interstitialAd
                mInterSplashLoading = false
                onSplashAdLoaded.invoke(interstitialAd)
            },
            onLoadFailure = {
                mInterSplashLoading = false
                onAllFailed.invoke()
            },
            callback = callback
        )
    }


    /**
     * Hiển thị full màn hình với inter splash
     * @param onNext callback gọi khi hoàn thành SplashAd
     */
    internal fun showInterSplash(
        enableCountdown: Boolean = true, timeSkip: Long = 0L, callback: TAdCallback? = null,
        onNext: () -> Unit
    ) {
        // When showing is not allowed, the flow goes straight to onNext and the cached ad stays as
        // it is.
        if (!AdsSDK.isValidShowAds()) {
            onNext.invoke()
            return
        }
        invokeShowInter(
            mInterSplashAd!!,
            callback,
            enableCountdown,
            timeSkip,
            {},
            {},
            onNext
        )
    }

    // Runs the next action only once, then clears the cached splash ad
    private fun showSplashNext(isInvoked: BooleanRef, onProgress: (Float) -> Unit, onNext: () -> Unit) {
        // The timeout and the ad's close can both reach here, and isInvoked lets only the first
        // run nextAction.
        if (!isInvoked.element) {
            isInvoked.element = true
            onProgress.invoke(1f)
            onNext.invoke()
            mInterSplashAd = null
            mInterSplashLoading = false
        }
    }


    fun showSplash(
        lifecycleOwner: LifecycleOwner,
        nextActionBeforeDismiss: Boolean = true,
        nextActionBeforeDismissDelayTime: Long = 0L,
        callback: TAdCallback? = null,
        onProgressUpdate: (Float) -> Unit = { _ -> },
        nextAction: () -> Unit
    ) {
        val isSplashEnable = AdsConfig.splashAds?.isEnable ?: false
        val isUseOpen = AdsConfig.splashAds?.isUseOpen ?: false
        val id = AdsConfig.splashAds?.unitId ?: ""
        if (id.isBlank() || isUseOpen || !isSplashEnable || !AdsSDK.isValidShowAds()) {
            // A fresh BooleanRef is false, so nextAction runs at once with progress 1.
            showSplashNext(isInvoked = BooleanRef(), onProgressUpdate, nextAction)
            return
        }

        val isCounting = BooleanRef()
        isCounting.element = true
        val isResumed = BooleanRef()
        isResumed.element = true
        val isInvoked = BooleanRef()

        // Example: with 15000, elapsed must reach 16000 to pass the > check, so the fallback fires
        // after sixteen resumed ticks.
        val timeoutMs = AdsConfig.splashAds?.timeout ?: 15000
        var elapsed = 0


        // If an earlier call's load is still in flight, none is started here and only the
        // countdown can continue this flow.
        if (!mInterSplashLoading) loadInterSplash(
            callback,
            onSplashAdLoaded = loaded@{
                // Stops the countdown so that showing the ad is not cut off by the timeout.
                isCounting.element = false
                if (isInvoked.element) {
                    // The splash flow already continued, so this ad is dropped and the next splash loads a fresh one.
                    mInterSplashAd = null
                    return@loaded
                }
                // An observer added to an already resumed lifecycle receives onResume right away,
                // so the ad shows at once or on the next return to the foreground.
                lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        // The observer is removed before showing so that a later resume cannot
                        // show the ad again.
                        lifecycleOwner.lifecycle.removeObserver(this)
                        showInterSplash(
                            enableCountdown = nextActionBeforeDismiss,
                            timeSkip = nextActionBeforeDismissDelayTime,
                            callback = callback
                        ) {
                            showSplashNext(isInvoked, onProgressUpdate, nextAction)
                        }
                    }
                })
            },
            onAllFailed = {
                isCounting.element = false
                showSplashNext(isInvoked, onProgressUpdate, nextAction)
            })

        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                isResumed.element = false
            }

            override fun onResume(owner: LifecycleOwner) {
                isResumed.element = true
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Ends the loop if the owner is destroyed before the timeout.
                isCounting.element = false
            }
        })

        lifecycleOwner.lifecycleScope.launch {
            while (isCounting.element) {
                delay(1000)
                // Time spent paused does not count toward the timeout.
                if (isResumed.element) {
                    elapsed += 1000
                    if (elapsed > timeoutMs) {
                        isCounting.element = false
                        showSplashNext(isInvoked, onProgressUpdate, nextAction)
                    }
                }
            }
        }
    }
}
