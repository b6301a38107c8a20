/*
 * Loads one AdMob banner and reuses it across named ad spaces. loadAd builds an AdView whose size
 * and request extras depend on the space's configured type. Its listener updates the shared flags
 * mIsLoading and mIsImpressed. showAd either places the current banner in a container, or puts a
 * loading placeholder there and records the container in mViewGroupWaitingFill so onAdLoaded can
 * fill it later. A new banner is requested only after the previous one has been impressed or has
 * failed, and the older AdView is destroyed first.
 */
package com.tech.libAds.ad.bannerNative

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.BannerNativeType
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.databinding.BannerLoadingBinding
import com.tech.libAds.utils.getAdPaid
import com.tech.libAds.utils.getDisplayMetrics
import com.tech.libAds.utils.getScreenWidth
import com.tech.libAds.utils.runCatchingRE
import com.tech.libAds.utils.Tracking
import java.util.UUID

class BannerAd constructor(
    val adUnit: String,
    listAdSpace: List<BannerNativeAD.AdSpace>
) : BannerNativeAD<AdView>(adUnit, listAdSpace) {

    /**
     * Holds the one container waiting for the banner that is loading. Each showAd or forced reload
     * during a load overwrites it, and onAdLoaded or onAdFailedToLoad clears it.
     */
    private var mViewGroupWaitingFill: FrameLayout? = null

    // Remote config flag; Unit when the lookup fails
    private val turnOffPrefillExistBanner by lazy {
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            firebaseRemoteConfig.getBoolean("turnOffPrefillExistBanner")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lets the app's request provider adjust the builder first. For the two collapsible types it
     * then attaches AdMob extras with the collapse edge and a fresh random request id, so each
     * collapsible request is distinct. Other or unknown types get no extras.
     */
    private fun genAdRequest(nameSpace: String): AdRequest {
        val adRequest = AdRequest.Builder()
        AdsSDK.iProvideRequestBuilder?.provideBannerRequestAd(adRequest)
        val extras = Bundle()
        when (getTypePosition(nameSpace)) {
            "BannerCollapsibleTop" -> {
                extras.putString("collapsible", "top")
                adRequest.addNetworkExtrasBundle(
                    AdMobAdapter::class.java, extras
                )
                extras.putString(
                    "collapsible_request_id", UUID.randomUUID().toString()
                )
            }

            "BannerCollapsibleBottom" -> {
                extras.putString("collapsible", "bottom")
                adRequest.addNetworkExtrasBundle(
                    AdMobAdapter::class.java, extras
                )
                extras.putString(
                    "collapsible_request_id", UUID.randomUUID().toString()
                )
            }
        }
        return adRequest.build()
    }

    private fun genAdSize(
        nameSpace: String,
    ): AdSize {
        // Converts the screen width from pixels to dp, as the adaptive size calls expect. For
        // example, 1080 px at density 2.625 gives 411 dp.
        val adWidth = (getScreenWidth() / getDisplayMetrics().density).toInt()
        var adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            AdsSDK.mApp, adWidth
        )
        val adSizeInline = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
            AdsSDK.mApp, adWidth
        )
        when (getTypePosition(nameSpace)) {
            // keeps the anchored adaptive size
            "BannerAdaptive" -> {}

            "BannerLarge" -> {
                adSize = AdSize.LARGE_BANNER
            }

            "BannerBig" -> {
                adSize = AdSize.MEDIUM_RECTANGLE
            }

            "BannerInline" -> {
                adSize = adSizeInline
            }

            // keeps the anchored adaptive size
            "BannerCollapsibleTop" -> {}

            // keeps the anchored adaptive size
            "BannerCollapsibleBottom" -> {}

            else -> {
                adSize = AdSize.BANNER
            }
        }
        return adSize
    }

    private fun getTypeObjPosition(nameSpace: String): BannerNativeType? {
        for (adSpace in mListAdSpace) {
            if (adSpace.mName == nameSpace) {
                return adSpace.mType
            }
        }
        return null
    }

    /**
     * Returns the enum name of the first ad space whose name matches, or null. Callers compare
     * this string against the type names.
     */
    private fun getTypePosition(nameSpace: String): String? {
        for (adSpace in mListAdSpace) {
            if (adSpace.mName == nameSpace) {
                return adSpace.mType?.name
            }
        }
        return null
    }

    override fun loadAd(nameSpace: String, callback: TAdCallback?) {
        if (!isCanShowAds()) {
            return
        }

        if (!isPositionValid(nameSpace)) {
            return
        }
        if (!isPositionEnable(nameSpace)) {
            return
        }
        if (mIsLoading) {
            return
        }
        // A new banner is requested only after the current one was impressed or failed, so an
        // unshown banner is never thrown away here.
        if (!mIsImpressed) {
            return
        }

        // Destroys the previous AdView before replacing it. A container still showing it is
        // refilled when the new one loads, if that container is registered as waiting.
        mAdInstance?.destroy()
        mAdInstance = null
        System.gc()

        // With no activity nothing is loaded, and mIsLoading stays false.
        if (getActivity() != null) {
            val adView = AdView(AdsSDK.mApp)
            // Set before the request, so further loadAd calls and showAd treat the ad as in
            // flight.
            mIsLoading = true
            adView.adUnitId = mUnitId
            adView.adListener = object : AdListener() {
                override fun onAdClicked() {
                    AdsSDK.mAdCallback.onAdClicked(mUnitId, AdType.Banner)
                    callback?.onAdClicked(mUnitId, AdType.Banner)
                }

                override fun onAdClosed() {
                    AdsSDK.mAdCallback.onAdClosed(mUnitId, AdType.Banner)
                    callback?.onAdClosed(mUnitId, AdType.Banner)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    AdsSDK.mAdCallback
                        .onAdFailedToLoad(mUnitId, AdType.Banner, loadAdError)
                    callback?.onAdFailedToLoad(mUnitId, AdType.Banner, loadAdError)
                    runCatching {
                        Throwable(loadAdError.message)
                    }
                    // Marks the slot as free so the next loadAd is not blocked by the impression
                    // guard. It also hides the waiting container instead of leaving the
                    // placeholder showing.
                    mIsImpressed = true
                    mAdInstance = null
                    mIsLoading = false
                    mViewGroupWaitingFill?.isVisible = false
                    mViewGroupWaitingFill = null
                }

                override fun onAdImpression() {
                    AdsSDK.mAdCallback.onAdImpression(mUnitId, AdType.Banner)
                    callback?.onAdImpression(mUnitId, AdType.Banner)
                    mIsImpressed = true
                }

                override fun onAdLoaded() {
                    AdsSDK.mAdCallback.onAdLoaded(mUnitId, AdType.Banner)
                    callback?.onAdLoaded(mUnitId, AdType.Banner)
                    // Revenue events from this AdView are forwarded to both callbacks once it has
                    // loaded.
                    adView.setOnPaidEventListener { adValue ->
                        val adPaid = getAdPaid(
                            adValue, mUnitId, "Banner", adView.responseInfo
                        )
                        AdsSDK.mAdCallback.onPaidValueListener(adPaid)
                        callback?.onPaidValueListener(adPaid)
                    }
                    // A fresh banner counts as unshown until onAdImpression. mIsLoading must be
                    // cleared before the fill, because fillExistAdToViewGroup does nothing while
                    // loading.
                    mIsImpressed = false
                    mIsLoading = false
                    if (mViewGroupWaitingFill != null) {
                        fillExistAdToViewGroup(mViewGroupWaitingFill!!, callback)
                        mViewGroupWaitingFill = null
                    }
                }
            }
            adView.setAdSize(genAdSize(nameSpace))
            AdsSDK.mAdCallback.onLoadAd(mUnitId, AdType.Banner)
            callback?.onLoadAd(mUnitId, AdType.Banner)
            adView.loadAd(genAdRequest(nameSpace))
            // Stored while still loading. showAd checks mIsLoading before it uses mAdInstance.
            mAdInstance = adView
        }
    }

    override fun preload(nameSpace: String, callback: TAdCallback?) {
        if (!isCanShowAds()) {
            return
        }
        if (!isPositionValid(nameSpace)) {
            return
        }
        // loadAd itself also checks that the space is enabled and applies the loading and
        // impression guards.
        loadAd(nameSpace, callback)
    }

    override fun showAd(frameLayout: FrameLayout, nameSpace: String, callback: TAdCallback?) {
        // Logged on every call, before any of the guards below.
        Tracking.logEvent("dev_show_banner") {
            param("name_space", nameSpace)
        }
        if (!isCanShowAds()) {
            frameLayout.isVisible = false
            return
        }
        if (!isPositionValid(nameSpace)) {
            frameLayout.isVisible = false
            return
        }
        if (!isPositionEnable(nameSpace)) {
            frameLayout.isVisible = false
            return
        }
        // While a load is in flight the container only gets a placeholder, and onAdLoaded fills it
        // later. A later showAd call replaces this container as the waiting one.
        if (mIsLoading) {
            fillLoadingToViewGroup(nameSpace, frameLayout)
            mViewGroupWaitingFill = frameLayout
        } else {
            if (mAdInstance != null) {
                // The lazy flag is typed Any, so comparing with true picks showAdNew only when
                // remote config returned true. A failed lookup yields Unit and goes to showAdOld.
                if (turnOffPrefillExistBanner == true) {
                    showAdNew(nameSpace, frameLayout, callback)
                } else {
                    showAdOld(nameSpace, frameLayout, callback)
                }
            } else {
                fillLoadingToViewGroup(nameSpace, frameLayout)
                mViewGroupWaitingFill = frameLayout
                loadAd(nameSpace, callback)
            }
        }
    }


    private fun showAdOld(nameSpace: String, viewGroup: FrameLayout, callback: TAdCallback?) {
        // The placeholder is set first and is replaced by the existing banner at once. On a forced
        // reload, if loadAd gets past its guards, it destroys that banner and onAdLoaded puts the
        // new one into the same container.
        fillLoadingToViewGroup(nameSpace, viewGroup)
        fillExistAdToViewGroup(viewGroup, callback)
        if (isForceReloadSpace(nameSpace) == true) {
            mViewGroupWaitingFill = viewGroup
            loadAd(nameSpace, callback)
        }
    }

    private fun showAdNew(
        nameSpace: String, viewGroup: FrameLayout, callback: TAdCallback?
    ) {
        if (isForceReloadSpace(nameSpace) == true) {
            fillLoadingToViewGroup(nameSpace, viewGroup)
            mViewGroupWaitingFill = viewGroup
            // If the current banner was never impressed, it is shown now. loadAd then returns at
            // its impression guard, leaving the container registered for a later load.
            if (!mIsImpressed) {
                fillExistAdToViewGroup(viewGroup, callback)
            }
            loadAd(nameSpace, callback)
        } else {
            fillExistAdToViewGroup(viewGroup, callback)
        }
    }

    private fun fillLoadingToViewGroup(nameSpace: String, viewGroup: FrameLayout) {
        viewGroup.isVisible = true
        val adSize = genAdSize(nameSpace)

        val layoutParams = viewGroup.layoutParams

        // Gravity is only set when the container's params are FrameLayout params.
        if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.gravity = Gravity.CENTER
        }

        // Inline banners get match-parent width, wrap-content height and no placeholder, since the
        // ad decides their height. The container must already have layout params.
        if (getTypePosition(nameSpace) == "BannerInline") {
            viewGroup.layoutParams = viewGroup.layoutParams.apply {
                width = -1
                height = -2
            }
        } else {
            // Other types get the exact pixel box of their ad size, so the placeholder and the
            // banner take the same space. For example, LARGE_BANNER at 320x100 dp and density 2
            // gives 640x200 px.
            viewGroup.layoutParams = viewGroup.layoutParams.apply {
                width = adSize.getWidthInPixels(viewGroup.context)
                height = adSize.getHeightInPixels(viewGroup.context)
            }
            val loadingBinding = BannerLoadingBinding.inflate(
                LayoutInflater.from(viewGroup.context), null, false
            )
            val loadingBannerView = loadingBinding.root
            viewGroup.removeAllViews()
            runCatchingRE {
                viewGroup.addView(loadingBannerView)
            }
        }
        viewGroup.requestLayout()
    }

    private fun fillExistAdToViewGroup(
        viewGroup: FrameLayout,
        callback: TAdCallback?
    ) {
        viewGroup.isVisible = true
        // Locks on this object and does nothing while a load is in flight, so a banner that is
        // still loading is never attached.
        synchronized(this@BannerAd) {
            if (!mIsLoading) {
                // The AdView is detached by clearing all of its former parent's children, because
                // a view cannot be added while it still has a parent.
                mAdInstance?.apply {
                    (this.parent as? ViewGroup)?.removeAllViews()
                    viewGroup.removeAllViews()
                    runCatchingRE {
                        Tracking.logEvent("dev_show_banner") {
                            runCatching {
                                param(
                                    "activity",
                                    AdsSDK.getAppCompatActivityOnTop().toString()
                                )
                            }
                            runCatching {
                                param(
                                    "is_collapsible",
                                    this@apply.isCollapsible.toString()
                                )
                            }
                            runCatching {
                                param("ad_unit", this@apply.adUnitId)
                            }
                            runCatching {
                                param("is_impressed", mIsImpressed.toString())
                            }
                        }
                        viewGroup.addView(this)
                        // onAdCallToShow fires only for a banner not yet impressed, so moving an
                        // impressed banner to another container does not report it again.
                        if (!mIsImpressed) {
                            AdsSDK.mAdCallback.onAdCallToShow(adUnit, AdType.Banner)
                            callback?.onAdCallToShow(adUnit, AdType.Banner)
                        }
                    }

                }
            }
        }
    }
}
