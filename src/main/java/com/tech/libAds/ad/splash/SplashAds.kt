/*
 * Picks and starts the splash ad. showSplashAd makes sure the ads config is parsed, then either
 * calls onNext at once or passes the same callback, progress listener and onNext to OpenSplash or
 * InterSplash, as the config's isUseOpen flag selects.
 */
package com.tech.libAds.ad.splash

import androidx.appcompat.app.AppCompatActivity

import com.tech.libAds.ad.inter.InterSplash
import com.tech.libAds.ad.openAd.OpenSplash
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig.INSTANCE as AdsConfig

object SplashAds {

    private fun showInterSplash(
        activity: AppCompatActivity,
        callback: TAdCallback? = null,
        onProgressUpdate: (Float) -> Unit = {},
        onNext: () -> Unit,
    ) {
        // The false flag and 0L are fixed here, so callers of this object cannot change them.
        InterSplash.showSplash(activity, false, 0L, callback, onProgressUpdate, onNext)
    }

    private fun showOpenSplash(
        activity: AppCompatActivity,
        callback: TAdCallback? = null,
        onProgressUpdate: (Float) -> Unit = {},
        onNext: () -> Unit,
    ) {
        OpenSplash.showSplash(
            lifecycleOwner = activity,
            callback = callback,
            onProgressUpdate = onProgressUpdate,
            nextAction = onNext
        )
    }

    fun showSplashAd(
        activity: AppCompatActivity,
        callback: TAdCallback? = null,
        onProgressUpdate: (Float) -> Unit = {},
        onNext: () -> Unit,
    ) {
        AdsConfig.ensureAdsParsed()
        val splashAds = AdsConfig.adsConfig?.splashAds
        // A missing config or a disabled splash skips the ad: onNext runs at once, so the caller's
        // flow still continues.
        if (splashAds == null || !splashAds.isEnable) {
            onNext()
            return
        }

        // A blank unit id also goes straight to onNext, with no ad shown.
        if (splashAds.unitId.isBlank()) {
            onNext()
            return
        }

        if (splashAds.isUseOpen) {
            showOpenSplash(activity, callback, onProgressUpdate, onNext)
        } else {
            showInterSplash(activity, callback, onProgressUpdate, onNext)
        }
    }
}
