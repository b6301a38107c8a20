/*
 * Loads AdMob native ads for one ad unit and renders them into host FrameLayouts selected by named
 * ad spaces. showAd checks that the space may show ads and puts a tinted loading placeholder in
 * the frame. It then either fills the cached ad at once, or records the frame and space as the
 * single pending target and calls loadAd. When an ad arrives, forNativeAd destroys and replaces
 * the cached instance; onAdLoaded fills the pending frame, and onAdFailedToLoad hides it if
 * nothing is cached. mIsLoading and mIsImpressed together decide when a new request may start, and
 * every ad event goes to both AdsSDK.mAdCallback and the per-call callback.
 */
package com.tech.libAds.ad.bannerNative

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.tech.libAds.AdsSDK
import com.tech.libAds.R
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.BannerNativeType
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.Tracking
import com.tech.libAds.utils.getAdPaid
import com.tech.libAds.utils.runCatchingRE

/**
 * Holds at most one loaded ad in the inherited mAdInstance and shares it among all spaces of this
 * unit. Load, click and impression events are reported with mUnitId, but onAdCallToShow is
 * reported with adUnit.
 */
class NativeAd(val adUnit: String, listAdSpace: List<BannerNativeAD.AdSpace>) : BannerNativeAD<com.google.android.gms.ads.nativead.NativeAd?>(adUnit, listAdSpace) {
    /**
     * Only one frame can wait for the request in flight, so a second showAd during loading
     * overwrites this and only the last frame gets filled. The field is cleared after a fill or a
     * failed load.
     */
    private var mViewGroupWaitingFill: FrameLayout? = null
    /**
     * Paired with mViewGroupWaitingFill; onAdLoaded fills only when both are set and an ad is
     * cached.
     */
    private var mNameSpaceWaitingFill: String? = null

    /**
     * Inflates the space's loading layout, or banner_loading if the space has none, and tints it
     * with the global BannerNativeAds colours before it replaces the frame's content. If
     * getSpaceByName returns null, the group is made visible but nothing is inflated.
     */
    private fun fillLoadingToViewGroup(nameSpace: String, viewGroup: ViewGroup) {
        viewGroup.visibility = View.VISIBLE
        getSpaceByName(nameSpace)?.let { spaceAD ->
            val layoutId = getLayoutLoadingIdOfSpace(nameSpace)

            val mInflater = LayoutInflater.from(viewGroup.context)
            val adView = mInflater.inflate(layoutId ?: R.layout.banner_loading, null)
            val bt_ad = adView.findViewById<TextView>(R.id.tvAd)
            val bt_action = adView.findViewById<TextView>(R.id.ad_call_to_action)
            val headline = adView.findViewById<TextView>(R.id.ad_headline)
            val body = adView.findViewById<TextView>(R.id.ad_body)
            val background = adView.findViewById<ViewGroup>(R.id.background)

            // Each tint is wrapped on its own so that a layout missing one of these ids skips only
            // that colour. A value of 0 means no override, so the layout's own colour is kept.
            runCatching {
                if (BannerNativeAds.cButton != 0) {
                    bt_ad.backgroundTintList = ColorStateList.valueOf(BannerNativeAds.cButton)
                }
            }

            runCatching {
                if (BannerNativeAds.cButton != 0) {
                    bt_action.backgroundTintList = ColorStateList.valueOf(BannerNativeAds.cButton)
                }
            }

            runCatching {
                if (BannerNativeAds.cTextTitle != 0) {
                    headline.setTextColor(BannerNativeAds.cTextTitle)
                }
            }

            runCatching {
                if (BannerNativeAds.cTextDesc != 0) {
                    body.setTextColor(BannerNativeAds.cTextDesc)
                }
            }

            runCatching {
                if (BannerNativeAds.cTextCTA != 0) {
                    bt_action.setTextColor(BannerNativeAds.cTextCTA)
                }
            }

            runCatching {
                if (BannerNativeAds.cBackground != 0) {
                    background.backgroundTintList = ColorStateList.valueOf(BannerNativeAds.cBackground)
                }
            }

            viewGroup.isVisible = true
            // This drops any earlier ad or placeholder, so the frame holds only the new
            // placeholder.
            viewGroup.removeAllViews()
            runCatchingRE {
                viewGroup.addView(adView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            }
            viewGroup.requestLayout()
        }
    }

    /**
     * Starts a request only when ads are allowed, the space exists and is enabled, no request is
     * in flight, and the current ad has had an impression. When any of these checks fails, it
     * returns without calling a callback.
     */
    override fun loadAd(nameSpace: String, adCallback: TAdCallback?) {
        if (!isCanShowAds()) return
        if (!isPositionValid(nameSpace)) return
        if (!isPositionEnable(nameSpace)) return
        if (mIsLoading) {
            return
        }
        // mIsImpressed is cleared whenever a new ad arrives and set again on impression or
        // failure. An ad that has not yet been seen is therefore never replaced by a new request.
        if (!mIsImpressed) {
            return
        }
        val builder: AdLoader.Builder = AdLoader.Builder(AdsSDK.mApp, mUnitId)
        // Destroying the old instance before storing the new one leaves only one live ad per unit.
        builder.forNativeAd { nativeAd ->
            mAdInstance?.destroy()
            mAdInstance = nativeAd
            mIsLoading = false
            mIsImpressed = false
        }

        // Video ads start muted.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)


        val adListener: AdListener = object : AdListener() {
            override fun onAdClicked() {
                AdsSDK.mAdCallback.onAdClicked(mUnitId, AdType.Native)
                adCallback?.onAdClicked(mUnitId, AdType.Native)
            }

            override fun onAdClosed() {
                AdsSDK.mAdCallback.onAdClosed(mUnitId, AdType.Native)
                adCallback?.onAdClosed(mUnitId, AdType.Native)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                AdsSDK.mAdCallback.onAdFailedToLoad(mUnitId, AdType.Native, adError)
                adCallback?.onAdFailedToLoad(mUnitId, AdType.Native, adError)
                runCatching {
                    Throwable(adError.message)
                }

                // Setting mIsImpressed here reopens the loadAd gate, so the next showAd can retry
                // after a failure.
                mIsImpressed = true
                mIsLoading = false
                // The pending frame is hidden only when no earlier ad is cached; otherwise it
                // keeps what it already shows.
                mViewGroupWaitingFill?.let { pending ->
                    if (mAdInstance == null) {
                        pending.isVisible = false
                    }
                }
                mNameSpaceWaitingFill = null
                mViewGroupWaitingFill = null
            }

            override fun onAdImpression() {
                AdsSDK.mAdCallback.onAdImpression(mUnitId, AdType.Native)
                adCallback?.onAdImpression(mUnitId, AdType.Native)
                mIsImpressed = true
            }

            override fun onAdLoaded() {
                AdsSDK.mAdCallback.onAdLoaded(mUnitId, AdType.Native)
                adCallback?.onAdLoaded(mUnitId, AdType.Native)
                // This blocks further loads until this ad reports an impression.
                mIsImpressed = false
                mIsLoading = false
                try {
                    // All three values must be present. With no pending frame, the ad stays cached
                    // for the next showAd.
                    if (mAdInstance != null && mViewGroupWaitingFill != null && mNameSpaceWaitingFill != null) {
                        fillNativeToLayout(
                            layout = mViewGroupWaitingFill!!,
                            nameSpace = mNameSpaceWaitingFill!!,
                            callBack = null
                        )
                        mNameSpaceWaitingFill = null
                        mViewGroupWaitingFill = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAdOpened() {
                AdsSDK.mAdCallback.onAdOpened(mUnitId, AdType.Native)
                adCallback?.onAdOpened(mUnitId, AdType.Native)
            }
        }

        builder.withAdListener(adListener)

        val requestBuilder = AdRequest.Builder()
        // An optional hook that lets the host app change the request, for example by adding
        // extras, before it is built.
        AdsSDK.iProvideRequestBuilder?.provideNativeRequestAd(requestBuilder)

        val adLoader: AdLoader = builder.build()

        adLoader.loadAd(requestBuilder.build())

        // Set after the request is sent and cleared by forNativeAd, onAdLoaded or
        // onAdFailedToLoad; while it is set, showAd only queues its frame.
        mIsLoading = true
        AdsSDK.mAdCallback.onLoadAd(mUnitId, AdType.Native)
        adCallback?.onLoadAd(mUnitId, AdType.Native)
    }

    /**
     * Preloading is the same as loadAd, so the same gates apply; the callback receives only this
     * request's events.
     */
    override fun preload(nameSpace: String, callback: TAdCallback?) {
        loadAd(nameSpace, callback)
    }

    /**
     * Example: on the first call for an enabled space, nothing is loading and nothing is cached,
     * so the frame shows the placeholder, becomes the pending target and loadAd runs; when the ad
     * loads, onAdLoaded fills it. If loadAd returns early because of its own gates, the
     * placeholder stays.
     */
    override fun showAd(frameLayout: FrameLayout, nameSpace: String, callback: TAdCallback?) {
        Tracking.logEvent("dev_show_native") {
            param("name_space", nameSpace)
        }
        if (!isCanShowAds()) {
            //Ẩn nếu user ko đc view quảng cáo
            frameLayout.isVisible = false
            return
        }

        if (!isPositionValid(nameSpace)) {
            //Ẩn nếu vị trí quảng cáo chưa đc set
            frameLayout.isVisible = false
            return
        }

        if (!isPositionEnable(nameSpace)) {
            //Ẩn nếu ko cho xem quảng cáo vị trí này
            frameLayout.isVisible = false
            return
        }

        fillLoadingToViewGroup(nameSpace, frameLayout)

        // While a request is in flight, this frame takes over the pending slot and replaces any
        // earlier one.
        if (mIsLoading) {
            mViewGroupWaitingFill = frameLayout
            mNameSpaceWaitingFill = nameSpace
        } else {
            if (mAdInstance == null) {
                mViewGroupWaitingFill = frameLayout
                mNameSpaceWaitingFill = nameSpace

                loadAd(nameSpace, callback)
            } else {
                // The cached ad is shown at once. With force reload, a new request also starts,
                // and its ad refills this same frame, but only if loadAd's impression gate lets
                // the request start.
                fillNativeToLayout(frameLayout, nameSpace, null)
                if (isForceReloadSpace(nameSpace) == true) {
                    mViewGroupWaitingFill = frameLayout
                    mNameSpaceWaitingFill = nameSpace

                    loadAd(nameSpace, callback)
                }
            }
        }
    }

    /**
     * Wraps the space's inflated layout, or native_ads_small_1 if the space has none, in a
     * NativeAdView, binds the cached ad's assets to it and replaces the frame's content. Any
     * exception is printed and leaves the frame as it was at that point. Both calls in this class
     * pass a null callBack.
     */
    private fun fillNativeToLayout(layout: FrameLayout, nameSpace: String, callBack: TAdCallback?) {
        try {
            layout.visibility = View.VISIBLE
            mAdInstance?.let { nativeAd ->
                val layoutId = getLayoutIdOfSpace(nameSpace)
                // The paid listener is set again on every fill, replacing the previous one. Each
                // paid event is turned into a Bundle by getAdPaid and reported to the global
                // callback.
                nativeAd.setOnPaidEventListener { adValue ->
                    val adPaid: Bundle = getAdPaid(adValue, mUnitId, "Native", nativeAd.responseInfo)

                    AdsSDK.mAdCallback.onPaidValueListener(adPaid)
                    callBack?.onPaidValueListener(adPaid)
                }
                val mInflater = LayoutInflater.from(layout.context)
                val adView = mInflater.inflate(layoutId ?: R.layout.native_ads_small_1, null, false)
                val bt_ad = adView.findViewById<TextView>(R.id.tvAd)
                val bt_action = adView.findViewById<TextView>(R.id.ad_call_to_action)
                val headline = adView.findViewById<TextView>(R.id.ad_headline)
                val body = adView.findViewById<TextView>(R.id.ad_body)
                val background = adView.findViewById<ViewGroup>(R.id.background)

                // Colours are applied only when shouldOverrideColorConfig allows it for this
                // space's type.
                shouldOverrideColorConfig(nameSpace) {
                    runCatching {
                        if (BannerNativeAds.cButton != 0) {
                            bt_ad.backgroundTintList = ColorStateList.valueOf(BannerNativeAds.cButton)
                        }
                    }

                    runCatching {
                        if (BannerNativeAds.cButton != 0) {
                            bt_action.backgroundTintList = ColorStateList.valueOf(BannerNativeAds.cButton)
                        }
                    }

                    runCatching {
                        if (BannerNativeAds.cTextTitle != 0) {
                            headline.setTextColor(BannerNativeAds.cTextTitle)
                        }
                    }


                    runCatching {
                        if (BannerNativeAds.cTextDesc != 0) {
                            body.setTextColor(BannerNativeAds.cTextDesc)
                        }
                    }


                    runCatching {
                        if (BannerNativeAds.cTextCTA != 0) {
                            bt_action.setTextColor(BannerNativeAds.cTextCTA)
                        }
                    }


                    runCatching {
                        if (BannerNativeAds.cBackground != 0) {
                            background.backgroundTintList = ColorStateList.valueOf(BannerNativeAds.cBackground)
                        }
                    }
                }

                val adNativeView = NativeAdView(AdsSDK.mApp)
                adNativeView.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                // A view inflated with a null root normally has no parent; this detaches it before
                // it is added, in case it has one.
                val parent = adView.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(adView)
                }

                runCatchingRE {
                    adNativeView.addView(adView)
                }

                // The shimmer, if the placeholder has one, is stopped before the placeholder is
                // removed.
                layout.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.let { mSFL ->
                    mSFL.stopShimmer()
                }


                layout.removeAllViews()
                // Assets are bound before the NativeAdView is attached to the frame.
                populateUnifiedNativeAdView(nativeAd, adNativeView)
                runCatchingRE {
                    layout.addView(adNativeView)
                    // onAdCallToShow is reported only while the ad has not yet had an impression,
                    // so showing an already seen ad again does not report it.
                    if (!mIsImpressed) {
                        AdsSDK.mAdCallback.onAdCallToShow(adUnit, AdType.Native)
                        callBack?.onAdCallToShow(adUnit, AdType.Native)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the colour block whenever the global override flag is set. Otherwise, spaces of type
     * NativeCustom1, NativeCustom2 or NativeCustom3 keep their layout's own colours, while any
     * other type, or a space that cannot be found (null type), gets the tint.
     */
    private fun shouldOverrideColorConfig(nameSpace: String, block: () -> Unit) {
        if (BannerNativeAds.isOverrideCustomLayout) {
            block.invoke()
            return
        }

        when (getSpaceByName(nameSpace)?.mType) {
            BannerNativeType.NativeCustom1 -> {}
            BannerNativeType.NativeCustom2 -> {}
            BannerNativeType.NativeCustom3 -> {}
            else -> {
                block.invoke()
            }
        }
    }

    /**
     * Registers each asset view by its fixed id and fills it from the ad. Each asset has its own
     * try block, so a missing view or one of the wrong type only hides or skips that asset.
     * setNativeAd comes last, after every asset view has been assigned.
     */
    private fun populateUnifiedNativeAdView(nativeAd: com.google.android.gms.ads.nativead.NativeAd, adView: NativeAdView) {
        val adMedia = adView.findViewById<ViewGroup>(R.id.ad_media)
        // A MediaView is created only if the layout has an ad_media container. Clicks on the whole
        // ad view or on the media are forwarded to the call-to-action view.
        adMedia?.let { mAdMedia ->
            val mediaView = MediaView(adView.context)
            runCatchingRE {
                mAdMedia.addView(mediaView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            adView.mediaView = mediaView

            adView.setOnClickListener {
                adView.callToActionView?.performClick()
            }

            adView.mediaView?.setOnClickListener {
                adView.callToActionView?.performClick()
            }
        }

        try {
            adView.findViewById<View>(R.id.ad_app_icon)?.let { viewIcon ->
                viewIcon.visibility = View.VISIBLE
                // The icon slot may be a container, which gets a new ImageView, or the view
                // itself, which is later cast to ImageView.
                if (viewIcon is ViewGroup) {
                    val iconView = ImageView(adView.context)
                    runCatchingRE {
                        viewIcon.addView(iconView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    }
                    adView.iconView = iconView
                } else {
                    adView.iconView = viewIcon
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            adView.findViewById<View>(R.id.ad_app_icon)?.visibility = View.GONE
        }

        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.adChoicesView = adView.findViewById(R.id.ad_choices_container)

        // If the headline view is missing or is not a TextView, the cast throws, and media content
        // is skipped too because it shares this try block.
        try {
            (adView.headlineView as TextView).text = nativeAd.headline
            if (adView.mediaView != null) {
                if (nativeAd.mediaContent != null) {
                    adView.mediaView!!.setMediaContent(nativeAd.mediaContent!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // A null body hides the body view with GONE. A missing body view makes the !! throw;
            // the exception is caught, and the safe call afterwards does nothing.
            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = View.GONE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }
        } catch (e: Exception) {
            e.printStackTrace()
            adView.bodyView?.let {
                it.visibility = View.GONE
            }
        }
        try {
            if (adView.callToActionView != null) {
                if (adView.callToActionView != null) {
                    // A missing call-to-action text uses INVISIBLE, so the layout keeps its space.
                    // Both branches set the text, because Button is a TextView.
                    if (nativeAd.callToAction == null) {
                        adView.callToActionView!!.visibility = View.INVISIBLE
                    } else {
                        adView.callToActionView!!.visibility = View.VISIBLE
                        if (adView.callToActionView is Button) {
                            (adView.callToActionView as Button).text = nativeAd.callToAction
                        } else {
                            (adView.callToActionView as TextView).text = nativeAd.callToAction
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (adView.iconView != null) {
                // The drawable is set before the icon view is made visible.
                if (nativeAd.icon == null) {
                    adView.iconView!!.visibility = View.INVISIBLE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(
                        nativeAd.icon!!.drawable
                    )
                    adView.iconView!!.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (adView.priceView != null) {
                if (nativeAd.price == null) {
                    adView.priceView!!.visibility = View.INVISIBLE
                } else {
                    adView.priceView!!.visibility = View.VISIBLE
                    (adView.priceView as TextView).text = nativeAd.price
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (adView.storeView != null) {
                if (nativeAd.store == null) {
                    adView.storeView!!.visibility = View.INVISIBLE
                } else {
                    adView.storeView!!.visibility = View.VISIBLE
                    (adView.storeView as TextView).text = nativeAd.store
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (adView.starRatingView != null) {
                // Unlike the other assets, a missing rating uses GONE, so the rating bar takes no
                // space.
                if (nativeAd.starRating == null) {
                    adView.starRatingView!!.visibility = View.GONE
                } else {
                    (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                    adView.starRatingView!!.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (adView.advertiserView != null) {
                if (nativeAd.advertiser == null) {
                    adView.advertiserView!!.visibility = View.INVISIBLE
                } else {
                    (adView.advertiserView as TextView).text = nativeAd.advertiser
                    adView.advertiserView!!.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Called after every asset view has been assigned.
        adView.setNativeAd(nativeAd)
    }
}
