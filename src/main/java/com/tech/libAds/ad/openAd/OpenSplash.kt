/*
 * Shows an app-open ad on the splash screen, or skips it, and makes sure the continuation runs
 * only once. showSplash checks the config, starts a load through loadOpenSplash and runs a
 * one-second timer that counts only while the owner is resumed. Whichever comes first, the
 * timeout, a load failure or the path after showing the ad, ends in showSplashNext, which is
 * guarded by a per-call BooleanRef. A loaded ad stops the timer and is shown on the next onResume.
 * The object-level fields mOpenSplashAd and mOpenSplashLoading are shared across calls and are
 * reset when the splash advances.
 */
package com.tech.libAds.ad.openAd

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.appopen.AppOpenAd
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig.INSTANCE as AdsConfig

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object OpenSplash {
    private var mOpenSplashAd: AppOpenAd? = null
    private var mOpenSplashLoading = false

    fun showSplash(
        lifecycleOwner: LifecycleOwner,
        callback: TAdCallback?=null,
        onProgressUpdate: (Float) -> Unit = {},
        nextAction: () -> Unit,
    ) {
        // This shared guard is set by the first path that reaches showSplashNext, so nextAction
        // and the final progress update happen at most once per call.
        val isInvoked = BooleanRef()
        val isSplashEnable = AdsConfig.splashAds?.isEnable == true
        val isUseOpen = AdsConfig.splashAds?.isUseOpen == true
        val splashId = AdsConfig.splashAds?.unitId

        // A blank or missing unit id, a disabled or non-open config, or AdsSDK refusing ads skips
        // the ad and advances immediately.
        if (splashId.isNullOrBlank() || (!isUseOpen) || (!isSplashEnable) || (!AdsSDK.isValidShowAds())) {
            showSplashNext(isInvoked, onProgressUpdate, nextAction)
            return
        }


        // isResumed starts true, so counting begins before any onResume arrives. isCounting is
        // cleared by a load, a load failure, the timeout or onDestroy.
        val isCounting = BooleanRef().apply { element = true }
        val isResumed = BooleanRef().apply { element = true }

        val time = IntRef()
        // With the default 15000 the check fails at 15000 because it needs a strictly greater
        // value, so the splash advances after 16 resumed ticks (about 16 s). Paused seconds add
        // nothing.
        val timeOutMs = AdsConfig.splashAds?.timeout ?: 15000
        // If a load is already running from an earlier call, this call registers no load callbacks
        // and can only advance through the timer.
        if (!mOpenSplashLoading) {
            loadOpenSplash(
                callback,
                { appOpenAd ->
                    onSplashAdLoadedWithLifecycle(
                        isCounting,
                        lifecycleOwner,
                        callback,
                        isInvoked,
                        onProgressUpdate,
                        nextAction,
                        appOpenAd
                    )
                },
                { onSplashTimerStopped(isCounting, isInvoked, onProgressUpdate, nextAction) }
            )
        }
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                isResumed.element = true
            }

            override fun onPause(owner: LifecycleOwner) {
                isResumed.element = false
            }

            override fun onDestroy(owner: LifecycleOwner) {
                isCounting.element = false
            }
        })

        // Counts time only while resumed and proceeds once the timeout is exceeded
        lifecycleOwner.lifecycleScope.launch {
            while (isCounting.element) {
                delay(1000)
                if (isResumed.element) {
                    time.element += 1000
                    if (time.element > timeOutMs) {
                        isCounting.element = false
                        showSplashNext(isInvoked, onProgressUpdate, nextAction)
                        break
                    }
                }
            }
        }
    }

    private fun loadOpenSplash(
        callback: TAdCallback? = null,
        onLoaded: (AppOpenAd) -> Unit,
        onLoadFailure: () -> Unit
    ) {
        val isSplashEnable = AdsConfig.splashAds?.isEnable == true
        val isUseOpen = AdsConfig.splashAds?.isUseOpen == true
        // A null unit id returns without calling onLoaded or onLoadFailure.
        val splashId = AdsConfig.splashAds?.unitId ?: return

        val cachedAd = mOpenSplashAd
        // An ad cached by an earlier load is handed over at once without a new request.
        if (isUseOpen && isSplashEnable && cachedAd != null) {
            onLoaded(cachedAd)
            return
        }

        // The loading flag blocks a second concurrent request.
        if (isUseOpen && isSplashEnable && mOpenSplashAd == null && !mOpenSplashLoading) {
            mOpenSplashLoading = true
            loadOpen(
                splashId,
                callback,
                { onOpenSplashLoadFailed(onLoadFailure) },
                { appOpenAd -> onOpenSplashLoaded(onLoaded, appOpenAd) }
            )
        }
    }

    private fun onOpenSplashLoaded(onLoaded: (AppOpenAd) -> Unit, appOpenAd: AppOpenAd) {
        // The flag is cleared and the ad cached before onLoaded, so callers see a settled state.
        mOpenSplashLoading = false
        mOpenSplashAd = appOpenAd
        onLoaded(appOpenAd)
    }

    private fun onOpenSplashLoadFailed(onLoadFailure: () -> Unit) {
        mOpenSplashLoading = false
        onLoadFailure()
    }

    private fun showSplashNext(
        isInvoked: BooleanRef,
        onProgressUpdate: (Float) -> Unit,
        nextAction: () -> Unit,
    ) {
        // Later callers find the flag set and do nothing.
        if (!isInvoked.element) {
            isInvoked.element = true
            onProgressUpdate(1f)
            nextAction()

            // Clear references
            mOpenSplashAd = null
            mOpenSplashLoading = false

        }
    }

    private fun onSplashTimerStopped(
        isCounting: BooleanRef,
        isInvoked: BooleanRef,
        onProgressUpdate: (Float) -> Unit,
        nextAction: () -> Unit
    ) {
        isCounting.element = false
        showSplashNext(isInvoked, onProgressUpdate, nextAction)
    }

    private fun onSplashAdLoadedWithLifecycle(
        isCounting: BooleanRef,
        lifecycleOwner: LifecycleOwner,
        callback: TAdCallback?,
        isInvoked: BooleanRef,
        onProgressUpdate: (Float) -> Unit,
        advance: () -> Unit,
        appOpenAd: AppOpenAd
    ) {
        // Stopping the timer keeps the timeout from advancing past an ad that has already loaded.
        isCounting.element = false

        val resumeObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // The observer removes itself, so the ad is shown at most once. A lifecycle that
                // is already resumed delivers onResume as soon as the observer is added.
                lifecycleOwner.lifecycle.removeObserver(this)
                // This skips the show if the splash has already advanced, for example after
                // onDestroy or an earlier timeout.
                if (isInvoked.element) return
                showOpenSplash(
                    appOpenAd,
                    callback,
                    { advanceSplashOnResume(isInvoked, onProgressUpdate, advance) }
                )
            }
        }
        lifecycleOwner.lifecycle.addObserver(resumeObserver)
    }

    private fun advanceSplashOnResume(
        isInvoked: BooleanRef,
        onProgressUpdate: (Float) -> Unit,
        nextAction: () -> Unit,
    ) {
        showSplashNext(isInvoked, onProgressUpdate, nextAction)
    }

    private fun showOpenSplash(
        ad: AppOpenAd,
        callback: TAdCallback?=null,
        nextAction: () -> Unit,
    ) {
        // Ad eligibility is checked again at show time. showOpen gets the same continuation for
        // both of its callbacks.
        when (AdsSDK.isValidShowAds()) {
            false -> nextAction()
            true -> showOpen(ad, nextAction, nextAction, callback)
        }
    }
}
