/*
 * Caches one app-open ad and shows it when the app resumes. load fills mOpenResume unless resume
 * ads are disabled, have no unit id, AdsSDK refuses ads, or a load is running or an ad is already
 * cached. show plays the cached ad behind a short loading dialog. It does so only when no
 * full-screen ad is showing and enough time has passed since the last open and interstitial ads.
 * Dismissal clears the cache and stamps lastTimeShowOpenResume, so load must run again before the
 * next show.
 */
package com.tech.libAds.ad.openAd

import android.app.Dialog
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig.INSTANCE as AdsConfig
import com.tech.libAds.dialog.PrepareLoadingAdsDialog
import com.tech.libAds.utils.delay

object OpenResume {
    private var mOpenResume: AppOpenAd? = null
    private var mOpenResumeLoading = false
    /**
     * Epoch millis of the last dismissed resume ad; the initial 0 lets the first ad pass the
     * open-vs-open interval check.
     */
    internal var lastTimeShowOpenResume: Long = 0L

    fun load(
        callback: TAdCallback? = null
    ) {
        if (AdsConfig.resumeAds?.isEnable != true) return
        if (AdsConfig.resumeAds?.unitId.isNullOrBlank()) return
        if (!AdsSDK.isValidShowAds()) return

        // Together these two checks keep at most one request in flight and one ad cached.
        if (mOpenResumeLoading) return
        if (mOpenResume != null) return

        this.mOpenResumeLoading = true
        loadOpen(
            AdsConfig.resumeAds?.unitId!!,
            callback,
            onAdLoadFailure = {
                mOpenResumeLoading = false
                mOpenResume = null
            }
        ) {
            // Both outcomes clear the loading flag so a later load can start again.
            mOpenResumeLoading = false
            mOpenResume = it
        }
    }

    fun show(callback: TAdCallback? = null) {
        if (AdsSDK.isPremium) return
        if (AdsSDK.isFullAdsShowing) return
        if (!validToShowOpen()) return
        if (mOpenResumeLoading) return

        if (mOpenResume != null) {
            var dialog: Dialog? = null
            val activity = AdsSDK.getActivityOnTop()

            // The show waits 500 ms only when the dialog actually appeared; with no activity, a
            // finishing activity or a dialog that throws, the ad shows at once.
            var delay = 0
            try {
                if (activity != null && !activity.isFinishing) {
                    dialog = PrepareLoadingAdsDialog(activity)
                    dialog.show()
                    if (dialog.isShowing()) {
                        delay = 500
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Firebase.crashlytics.recordException(e)
            }

            mOpenResume?.let { openAd ->
                delay(delay) {
                    showOpen(openAd, {
                        lastTimeShowOpenResume = System.currentTimeMillis()
                        // Clearing the cached ad lets the next load() fetch a new one.
                        this.mOpenResume = null
                        try {

                            if (dialog != null && activity != null && !activity.isFinishing) {
                                (dialog as PrepareLoadingAdsDialog).dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Firebase.crashlytics.recordException(e)
                        }
                    }, {
                        // On show failure the dialog is closed, but mOpenResume and
                        // lastTimeShowOpenResume stay unchanged, so the same ad object remains
                        // cached.
                        try {
                            if (dialog != null && activity != null && !activity.isFinishing) {
                                (dialog as PrepareLoadingAdsDialog).dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Firebase.crashlytics.recordException(e)
                        }
                    }, callback = callback)
                }
            }
        }
    }

    private fun validToShowOpen(): Boolean {
        // Both gaps must exceed their configured intervals; e.g. with timeIntervalOPENvsOPEN at
        // 30000 and the last resume ad dismissed 20000 ms ago, this returns false whatever the
        // interstitial gap.
        return (System.currentTimeMillis() - lastTimeShowOpenResume > AdsConfig.timeIntervalOPENvsOPEN
                && System.currentTimeMillis() - InterAds.mLastTimeInterShown > AdsConfig.timeIntervalINTERvsOPEN)
    }
}
