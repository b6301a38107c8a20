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

class ApplyThemeSuccessActivity : BaseActivity() {
    companion object {
        const val defaultStyle = 0
    }

    val adsPosition = "THEME_SUCCESS"

    lateinit var binding: ActivityThemeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView below attaches it, so layout params come from
        // the window rather than a container.
        val view = layoutInflater.inflate(2131558428, null, false)

        // Fails with the resource name of the first required view the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val adView = ViewBindings.findChildViewById<View>(view, 2131361866) as FrameLayout? ?: missingView(2131361866)
        val animationView =
            ViewBindings.findChildViewById<View>(view, 2131361934) as LottieAnimationView? ?: missingView(2131361934)
        val primaryButton = ViewBindings.findChildViewById<View>(view, 2131362020) as TextView? ?: missingView(2131362020)
        val secondaryButton = ViewBindings.findChildViewById<View>(view, 2131362000) as TextView? ?: missingView(2131362000)
        val themeImage = ViewBindings.findChildViewById<View>(view, 2131362294) as ImageView? ?: missingView(2131362294)
        // The layout root must be a ConstraintLayout, or this cast throws. It is passed twice to
        // the binding.
        val root = view as ConstraintLayout
        val titleText = ViewBindings.findChildViewById<View>(view, 2131362893) as TextView? ?: missingView(2131362893)
        binding = ActivityThemeBinding(
            root, adView, animationView, primaryButton, secondaryButton, themeImage, root, titleText, 1
        )
        setContentView(binding.root)

        // If no theme matches the saved id, the image keeps the layout's default. If several
        // match, the last one wins.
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
        // The banner is requested only while no full-screen ad is showing, so a resume behind an
        // interstitial skips it.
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

    fun showExitInterAd() {
        InterAds.showInter(
            "inter_exit_screen_apply_theme_success",
            callback = AdParamsBuilder.build(adsPosition, "adsPosition", adsPosition),
            nextAction = ThemeSuccessNavigator(this, 1)
        )
    }
}
