/*
 * Routes calls that name an ad placement to the first ad unit in AdsConfig's native list, then its
 * banner list, that defines that placement. For a name no unit knows, the calls do nothing or
 * return false. It also holds the colour and layout settings set through setConfigNative.
 * tryToCloseCollapsibleBanner uses reflection to read the window manager's root views, finds a
 * popup window that contains a Google Mobile Ads view, and clicks the last sibling of that view.
 */
package com.tech.libAds.ad.bannerNative

import android.annotation.SuppressLint
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig.INSTANCE as AdsConfig
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children

object BannerNativeAds {
    internal var isOverrideCustomLayout: Boolean = true

    /**
     * These colour values stay 0 until setConfigNative is called.
     */
    internal var cTextTitle = 0
    internal var cTextDesc = 0
    internal var cTextCTA = 0
    internal var cBackground = 0
    internal var cButton = 0
    /**
     * Native units are searched before banner units, so a placement name present in both resolves
     * to the native unit.
     */
    private fun findAdByNameSpace(nameSpace: String): BannerNativeAD<*>? =
        AdsConfig.listNativeAds.plus(AdsConfig.listBannerAds).firstOrNull { it.isPositionValid(nameSpace) }

    @JvmStatic
    fun setConfigNative(
        cButton: Int,
        cTextCTA: Int,
        cTextTitle: Int,
        cTextDesc: Int,
        cBackground: Int,
        isOverrideCustomLayout: Boolean = true
    ) {
        this.cButton = cButton
        this.cTextTitle = cTextTitle
        this.cTextDesc = cTextDesc
        this.cTextCTA = cTextCTA
        this.cBackground = cBackground
        this.isOverrideCustomLayout = isOverrideCustomLayout
    }

    @JvmStatic
    fun isAdEnable(nameSpace: String): Boolean = findAdByNameSpace(nameSpace)?.isPositionEnable(nameSpace) ?: false


    @JvmStatic
    fun isAdReady(nameSpace: String): Boolean = findAdByNameSpace(nameSpace)?.mAdInstance != null

    @JvmStatic
    fun load(nameSpace: String, callback: TAdCallback? = null) {
        findAdByNameSpace(nameSpace)?.loadAd(nameSpace, callback)
    }

    @JvmStatic
    fun show(frameLayout: FrameLayout, nameSpace: String, callback: TAdCallback? = null) {
        findAdByNameSpace(nameSpace)?.showAd(frameLayout, nameSpace, callback)
    }

    @JvmStatic
    fun showAdReload(frameLayout: FrameLayout, nameSpace: String, callback: TAdCallback? = null) {
        findAdByNameSpace(nameSpace)?.showAdReload(frameLayout, nameSpace, callback)
    }

    @SuppressLint("PrivateApi")
    fun tryToCloseCollapsibleBanner() {
        try {
            // WindowManagerGlobal is a hidden platform class, and any failure to reach it is
            // caught and printed below.
            val clazz = Class.forName("android.view.WindowManagerGlobal")
            val vmi = clazz.getMethod("getInstance").invoke(null)
            // If the reflected field is not a List, views becomes null and every later step does
            // nothing.
            val views = vmi?.let { viewsFromWM(clazz, it) } as? List<*>


            // popup window whose first child holds an ad view
            val popupView = views
                ?.filter { (it as View).javaClass.name.contains("android.widget.PopupWindow") }
                ?.firstOrNull { popup ->
                    ((popup as View as? ViewGroup)
                        ?.let { it.children.firstOrNull() } as? ViewGroup)
                        ?.let {
                            // A popup qualifies only if its first child is a ViewGroup and one of
                            // that group's direct children has a Google ads internal class name.
                            it.children
                                .firstOrNull { v ->
                                    v.javaClass.name.contains("com.google.android.gms.ads.internal")
                                            || v.javaClass.name.contains("com.google.android.gms.internal.ads")
                                }
                        } != null
                } as View?


            val mainContainer = (popupView as? ViewGroup)
                ?.let { it.children.firstOrNull() } as? ViewGroup


            (mainContainer?.let {
                // The ad view is found again inside the popup's first child, and the last child of
                // the ad view's parent is clicked; callOnClick only runs a click listener that is
                // already attached.
                it.children
                    .firstOrNull { v ->
                        v.javaClass.name.contains("com.google.android.gms.ads.internal")
                                || v.javaClass.name.contains("com.google.android.gms.internal.ads")
                    }
                    ?.parent
            } as? ViewGroup)
                ?.let { it.children.lastOrNull() }
                ?.callOnClick() // close button
        } catch (e: Exception) {
            // Every error is printed and then swallowed, so calling this when no collapsible
            // banner is open has no effect.
            e.printStackTrace()
        }
    }

    @SuppressLint("PrivateApi")
    private fun viewsFromWM(clazz: Class<*>, vmi: Any): Any? {
        // mViews is a private field, so its access check is turned off before it is read from the
        // instance.
        val field = clazz.getDeclaredField("mViews").also { it.isAccessible = true }
        return field[vmi]
    }
}
