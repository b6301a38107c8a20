/*
 * Builds the screen shown after a theme is applied: it inflates the layout, looks up every
 * required view, wraps them in a binding and sets the preview image of the theme whose id matches
 * the saved preference. The click and back handlers are objects built from this activity and an
 * integer code. On every resume it fills the ad container with a native banner unless a
 * full-screen ad is on screen. showExitInterAd shows an interstitial and hands over a navigator as
 * its next action.
 */
package com.pririria.guitarinstrumenst.ui.activities

import app.actions.ApplyThemeClickListener
import app.actions.ThemeSuccessNavigator
import adparams.AdParamsBuilder
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.pririria.guitarinstrumenst.ui.base.BaseActivity
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import app.ads.BannerAdCallback
import app.ads.ThemePreferences
import themebinding.ActivityThemeBinding
import themes.ThemeStore
import androidx.viewbinding.ViewBindings
import com.pririria.guitarinstrumenst.R

class ApplyThemeSuccessActivity : BaseActivity() {
    companion object {
        const val defaultStyle = 0
    }

    /**
     * Tag passed to both the banner callback and the interstitial parameters, so the ad events of
     * this screen share one label.
     */
    val adsPosition = "THEME_SUCCESS"

    lateinit var binding: ActivityThemeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and not attached, so the tree only joins the window at
        // setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_apply_theme_success, null, false)

        // Fails with the resource name of the first required view the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val adView = ViewBindings.findChildViewById<View>(view, R.id.adView) as FrameLayout? ?: missingView(R.id.adView)
        val animationView =
            ViewBindings.findChildViewById<View>(view, R.id.lottieThemeSuccess) as LottieAnimationView? ?: missingView(R.id.lottieThemeSuccess)
        val primaryButton = ViewBindings.findChildViewById<View>(view, R.id.btnPrimary) as TextView? ?: missingView(R.id.btnPrimary)
        val secondaryButton = ViewBindings.findChildViewById<View>(view, R.id.btnThemeSuccessGuitar) as TextView? ?: missingView(R.id.btnThemeSuccessGuitar)
        val themeImage = ViewBindings.findChildViewById<View>(view, R.id.imgThemeSuccessPreview) as ImageView? ?: missingView(R.id.imgThemeSuccessPreview)
        // The layout root must be a ConstraintLayout or this cast throws; the same root fills two
        // slots of the binding.
        val root = view as ConstraintLayout
        val titleText = ViewBindings.findChildViewById<View>(view, R.id.txtThemeSuccessTitle) as TextView? ?: missingView(R.id.txtThemeSuccessTitle)
        binding = ActivityThemeBinding(
            root, adView, animationView, primaryButton, secondaryButton, themeImage, root, titleText, 1
        )
        setContentView(binding.root)

        // Every theme is checked, and the preference is fetched again on each pass; if several ids
        // match, the last one sets the image, and if none match the image keeps its layout
        // default.
        for (item in ThemeStore.getThemes()) {
            if (item.idTheme == ThemePreferences.getInstance(this).themeId) {
                binding.themeImage.setImageResource(item.pathTheme)
            }
        }
        binding.primaryButton.setOnClickListener(ApplyThemeClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(ApplyThemeClickListener(this, 1))
        addBackCallback(ThemeSuccessNavigator(this, 2))
    }

    override fun onResume() {
        super.onResume()
        // While an interstitial or other full-screen ad is showing, no banner is requested on this
        // resume.
        if (!AdsSDK.isFullAdsShowing) {
            val nativeBannerPosition =
                AdsSDK.getConfigNativeBannerAds("space_screen_apply_theme_success")
            BannerNativeAds.show(
                binding.adView,
                "space_screen_apply_theme_success",
                BannerAdCallback(nativeBannerPosition, adsPosition)
            )
        }
    }

    /**
     * Runs only when called; the navigator built with code 1 is given as the next action, while
     * the back callback above uses code 2.
     */
    fun showExitInterAd() {
        InterAds.showInter(
            "inter_exit_screen_apply_theme_success",
            callback = AdParamsBuilder.build(adsPosition, "adsPosition", adsPosition),
            nextAction = ThemeSuccessNavigator(this, 1)
        )
    }
}
