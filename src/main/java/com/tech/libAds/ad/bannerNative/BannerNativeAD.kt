/*
 * Abstract base for a banner or native ad unit that serves several named placements, each
 * described by an AdSpace. Subclasses supply the loading, showing and preloading, while the base
 * class keeps the loaded ad object and its flags and answers lookups about placements. Every
 * placement lookup takes the first AdSpace whose name matches, so with duplicate names the earlier
 * entry wins.
 */
package com.tech.libAds.ad.bannerNative

import android.app.Activity
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.tech.libAds.AdsSDK
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.data.BannerNativeType

@Keep
abstract class BannerNativeAD<AD>(
    val mUnitId: String,
    val mListAdSpace: List<AdSpace>
) {
    /**
     * Holds the currently loaded ad; isAdLoaded and isAdImpressed both return false while it is
     * null.
     */
    var mAdInstance: AD? = null
    var mIsLoading = false
    /**
     * Starts as true, so an ad counts as impressed as soon as an instance exists unless a subclass
     * clears the flag.
     */
    var mIsImpressed = true

    abstract fun loadAd(nameSpace: String, callback: TAdCallback? = null)
    abstract fun showAd(frameLayout: FrameLayout, nameSpace: String, callback: TAdCallback? = null)
    abstract fun preload(nameSpace: String, callback: TAdCallback? = null)

    /**
     * When an already loaded ad has been impressed, this starts a new load before showing.
     */
    fun showAdReload(frameLayout: FrameLayout, nameSpace: String, callback: TAdCallback? = null) {
        if (isAdLoaded(nameSpace) && isAdImpressed()) {
            loadAd(nameSpace, callback)
        }

        showAd(frameLayout, nameSpace, callback)
    }

    fun isAdLoaded(nameSpace: String) = mAdInstance != null
    fun isAdImpressed() = mAdInstance != null && mIsImpressed
    fun getSpaceByName(nameSpace: String) = mListAdSpace.firstOrNull { it.mName == nameSpace }

    fun getLayoutIdOfSpace(nameSpace: String) = mListAdSpace.firstOrNull { it.mName == nameSpace }?.mType?.layoutId
    fun getLayoutLoadingIdOfSpace(nameSpace: String) = mListAdSpace.firstOrNull { it.mName == nameSpace }?.mType?.layoutLoadingId
    fun isForceReloadSpace(nameSpace: String): Boolean? = mListAdSpace.firstOrNull { it.mName == nameSpace }?.mForceReload
    /**
     * Gives false for an unknown name as well as for a disabled placement.
     */
    fun isPositionEnable(nameSpace: String) = mListAdSpace.firstOrNull { it.mName == nameSpace }?.mIsEnable == true
    fun isPositionValid(nameSpace: String) = mListAdSpace.firstOrNull { it.mName == nameSpace } != null
    fun getActivity(): Activity? = AdsSDK.getActivityOnTop()
    fun isCanShowAds(): Boolean = AdsSDK.isValidShowAds()


    class AdSpace(
        val mName: String = "",
        val mType: BannerNativeType?,
        val mForceReload: Boolean = false,
        val mIsEnable: Boolean = true
    )
}
