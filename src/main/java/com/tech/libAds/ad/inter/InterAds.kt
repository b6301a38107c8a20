/*
 * Keeps a single cached interstitial ad in a singleton and decides, on each placement request,
 * whether to show it or go straight to the caller's next action. loadInter fills mInterAd, and
 * mInterLoading ensures only one request is in flight at a time. Every showInter overload funnels
 * into the full one, which honours a one-shot skip flag and looks up the placement by nameSpace.
 * It then hands off to showInterCommon, which checks the gates and either shows the ad, optionally
 * behind a loading dialog, or starts a reload and continues. Dismissal or show failure clears the
 * cached ad, and dismissal also stamps mLastTimeInterShown, which the interval check reads.
 */
package com.tech.libAds.ad.inter

import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.openAd.OpenResume
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig.INSTANCE as AdsConfig
import com.tech.libAds.config.data.InterPosition
import com.tech.libAds.dialog.PrepareLoadingAdsDialog
import com.tech.libAds.utils.Tracking
import com.tech.libAds.utils.delay
import com.tech.libAds.utils.waitActivityResumed
import com.tech.libAds.utils.waitActivityStop

object InterAds {
    /**
     * Set by preventShowNextInter; the next showInter call clears it and runs nextAction with no
     * placement lookup, gate check or load.
     */
    private var isPreventShowNextInter = false
    /**
     * Starts at 0, so the interval-since-last-inter check passes until the first dismissal sets
     * it.
     */
    internal var mLastTimeInterShown = 0L
    private var mInterAd: InterstitialAd? = null
    private var mInterLoading = false

    /**
     * Both gaps must be strictly greater than the configured intervals; e.g. with an interval of
     * 30000, last shown at 100000 and now 120000, the gap of 20000 fails.
     */
    private fun validTimeInterval(): Boolean {
        return System.currentTimeMillis() - mLastTimeInterShown > AdsConfig.timeIntervalINTERvsINTER &&
                System.currentTimeMillis() - OpenResume.lastTimeShowOpenResume > AdsConfig.timeIntervalINTERvsOPEN
    }

    /**
     * Mutates the placement on every call; with stepCount 3 and currentStep starting at 0, calls
     * return true, false, false, true. A stepCount of zero or less always passes and leaves
     * currentStep untouched.
     */
    private fun validStepCount(inter: InterPosition): Boolean {
        return if (inter.stepCount <= 0) {
            true
        } else {
            val b = inter.currentStep % inter.stepCount == 0
            inter.currentStep += 1
            b
        }
    }

    @JvmStatic
    @JvmOverloads
    fun loadInter(callback: TAdCallback? = null) {
        // Returns early when there is no unit id, an ad is already cached or a load is in flight,
        // so at most one ad is held or requested.
        val unitId = AdsConfig.interAdsConfig?.unitId
        if (unitId == null || mInterAd != null || mInterLoading) {
            return
        }

        // The start lambda marks loading, success stores the ad and clears the flag, and failure
        // only clears the flag so a later call can retry.
        loadInter(
            unitId,
            { mInterLoading = true },
            { interstitialAd ->
                mInterAd = interstitialAd
                mInterLoading = false
            },
            { mInterLoading = false },
            callback,
        )
    }

    @JvmStatic
    fun preventShowNextInter() {
        isPreventShowNextInter = true
    }

    /**
     * The shorter overloads fill reload=true, flag=true and timeout 0 where omitted and forward to
     * the full showInter.
     */
    @JvmStatic
    fun showInter(nameSpace: String, nextAction: () -> Unit) {
        showInter(
            nameSpace = nameSpace,
            reload = true,
            flag = true,
            timeout = 0L,
            nextAction = nextAction,
        )
    }

    @JvmStatic
    fun showInter(nameSpace: String, callback: TAdCallback? = null, nextAction: () -> Unit) {
        showInter(
            nameSpace = nameSpace,
            reload = true,
            flag = true,
            timeout = 0L,
            callback = callback,
            nextAction = nextAction,
        )
    }

    @JvmStatic
    fun showInter(nameSpace: String, reload: Boolean, nextAction: () -> Unit) {
        showInter(
            nameSpace = nameSpace,
            reload = reload,
            flag = true,
            timeout = 0,
            nextAction = nextAction,
        )
    }

    @JvmStatic
    fun showInter(nameSpace: String, reload: Boolean, flag: Boolean, nextAction: () -> Unit) {
        showInter(
            nameSpace = nameSpace,
            reload = reload,
            flag = flag,
            timeout = 0,
            nextAction = nextAction,
        )
    }

    @JvmStatic
    fun showInter(
        nameSpace: String,
        reload: Boolean,
        flag: Boolean,
        timeout: Long,
        nextAction: () -> Unit,
    ) {
        showInter(
            nameSpace = nameSpace,
            reload = reload,
            flag = flag,
            timeout = timeout,
            callback = null,
            nextAction = nextAction,
        )
    }

    @JvmStatic
    fun showInter(
        nameSpace: String,
        reload: Boolean = true,
        flag: Boolean = true,
        timeout: Long = 0,
        callback: TAdCallback? = null,
        nextAction: () -> Unit,
    ) {
        Tracking.logEvent("dev_show_inter") { param("name_space", nameSpace) }
        // Consumes the flag, so only one show request is skipped per preventShowNextInter call.
        if (isPreventShowNextInter) {
            isPreventShowNextInter = false
            nextAction()
            return
        }

        val inter = AdsConfig.getInter(nameSpace)
        // An unknown nameSpace still warms the cache when idle, then continues without showing.
        if (inter == null) {
            if (mInterAd == null && !mInterLoading) {
                loadInter(callback)
            }
            nextAction.invoke()
            return
        }
        showInterCommon(
            inter,
            reload,
            flag,
            timeout,
            callback,
            nextAction,
        )
    }

    private fun canShowCommonInter(inter: InterPosition): Boolean {
        // Every check runs up front so the step counter advances on each attempt.
        val isEnable = AdsConfig.interAdsConfig?.isEnable == true && inter.isEnable
        val hasAd = mInterAd != null
        val validTimeInterval = validTimeInterval()
        val validStepCount = validStepCount(inter)
        val validShowAds = AdsSDK.isValidShowAds()
        // All five gates must pass; they are evaluated before combining so the step counter
        // advances even when an earlier gate fails.
        return isEnable && hasAd && validTimeInterval && validStepCount && validShowAds
    }

    private fun showInterCommon(
        inter: InterPosition,
        reload: Boolean = true,
        flag: Boolean = true,
        timeout: Long = 0,
        callback: TAdCallback? = null,
        nextAction: () -> Unit,
    ) {
        if (!AdsSDK.isValidShowAds()) {
            nextAction.invoke()
            return
        }

        // Clearing mInterAd makes hasAd fail until a reload completes; the timestamp restarts the
        // inter-to-inter interval.
        val onDismissCallback = {
            mInterAd = null
            mLastTimeInterShown = System.currentTimeMillis()
            if (reload) loadInter(callback)
        }
        // A show failure does not stamp the time, so the interval is not restarted.
        val onShowFailureCallback = {
            mInterAd = null
            if (reload) loadInter(callback)
        }

        // Returning here happens before canShowCommonInter, so the placement's step counter does
        // not advance while another full-screen ad is up.
        if (AdsSDK.isFullAdsShowing()) {
            nextAction.invoke()
            return
        }

        if (canShowCommonInter(inter)) {
            // The loading dialog runs with an empty continuation; after delay(400) the ad is read
            // again because it may have been cleared in the meantime, and nextAction runs directly
            // if it is gone.
            if (inter.isShowLoading) {
                showLoadingInter { }
                delay(400) {
                    val activity = AdsSDK.getAppCompatActivityOnTop()
                    if (activity != null) {
                        // Showing waits until the top activity is resumed; with no top activity
                        // the same null-or-show logic runs immediately.
                        activity.waitActivityResumed {
                            if (mInterAd == null) nextAction.invoke()
                            mInterAd?.let { ad ->
                                invokeShowInter(
                                    ad,
                                    callback,
                                    flag,
                                    timeout,
                                    onDismissCallback,
                                    onShowFailureCallback,
                                    nextAction
                                )
                            }
                        }
                    } else {
                        if (mInterAd == null) nextAction.invoke()
                        mInterAd?.let { ad ->
                            invokeShowInter(
                                ad,
                                callback,
                                flag,
                                timeout,
                                onDismissCallback,
                                onShowFailureCallback,
                                nextAction
                            )
                        }
                    }
                }
            } else {
                // The hasAd gate just passed in this same call, which is what the non-null
                // assertion relies on.
                invokeShowInter(
                    mInterAd!!,
                    callback,
                    flag,
                    timeout,
                    onDismissCallback,
                    onShowFailureCallback,
                    nextAction,
                )
            }
        } else {
            // When any gate fails, a load starts only if nothing is cached or loading, and the
            // caller always continues.
            if (mInterAd == null && !mInterLoading) {
                loadInter(callback)
            }
            nextAction.invoke()
        }
    }

    private fun showLoadingInter(nextAction: () -> Unit) {
        // With no top activity, no dialog is shown and the continuation runs at once.
        val activity = AdsSDK.getAppCompatActivityOnTop()
        if (activity == null) {
            nextAction.invoke()
            return
        }

        val dialog = PrepareLoadingAdsDialog(activity)
        // The dialog is only shown over a resumed activity; otherwise the fresh dialog is never
        // shown and the continuation runs straight away.
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            if (!dialog.isShowing) {
                dialog.show()
                // Dismisses early if the activity stops, so the dialog does not stay attached to a
                // background activity.
                activity.waitActivityStop {
                    if (dialog.isShowing) dialog.dismiss()
                }
                // After delay(1500), the dialog is dismissed and the continuation runs, either
                // immediately if the activity is resumed or once it resumes.
                delay(1500) {
                    if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        if (dialog.isShowing) dialog.dismiss()
                        nextAction.invoke()
                    } else {
                        activity.waitActivityResumed {
                            if (dialog.isShowing) dialog.dismiss()
                            nextAction.invoke()
                        }
                    }
                }
            }
        } else {
            if (dialog.isShowing) dialog.dismiss()
            nextAction.invoke()
        }

    }
}
