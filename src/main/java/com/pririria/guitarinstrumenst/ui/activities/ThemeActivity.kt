/*
 * Shows the theme picker screen: it builds its view binding by hand, looking up each child view by
 * id and throwing if one is absent, then loads the themes from ThemeStore and highlights the one
 * whose id matches the saved preference. The list uses MultiTypeAdapter in a one-column grid.
 * Back, done, list taps and the system back gesture are routed to ThemeClickListener, ActionLambda
 * and ThemeNavigationAction objects, each built with this activity and an int kind. An exit
 * interstitial leads into navigation kind 0, and a banner native ad is requested on each resume
 * unless a full-screen ad is showing.
 */
package com.pririria.guitarinstrumenst.ui.activities

import app.actions.ActionLambda
import app.actions.ThemeClickListener
import app.actions.ThemeNavigationAction
import app.ui.browse.MultiTypeAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.ActivityThemeBinding
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.model.ThemeItem
import com.pririria.guitarinstrumenst.ui.base.BaseActivity
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import themes.ThemeStore
import app.ads.BannerAdCallback
import app.ads.ThemePreferences
import androidx.viewbinding.ViewBindings

class ThemeActivity : BaseActivity() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    private lateinit var binding: ActivityThemeBinding
    private lateinit var themeAdapter: MultiTypeAdapter
    var themeItems: ArrayList<ThemeItem> = ArrayList()
    /**
     * onCreate resets this to -1 before searching, so after setup -1 means no theme matched the
     * saved id.
     */
    var selectedIndex = DEFAULT_POSITION
    val adsPosition = "THEME"
    // Set when a theme is tapped in the list (ActionLambda kind 0).
    var themePicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This content is replaced by binding.root once every child view has been found.
        setContentView(R.layout.activity_theme)

        // Inflate the layout and make sure every required child view is present
        val view = layoutInflater.inflate(R.layout.activity_theme, null, false)
        // The same id variable is reassigned before each lookup, so if a lookup fails, the
        // exception below names that view's id.
        var id = R.id.adView
        val adView = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
        if (adView != null) {
            id = R.id.doneText
            val doneText = ViewBindings.findChildViewById<View>(view, id) as TextView?
            if (doneText != null) {
                id = R.id.backButton
                val backButton = ViewBindings.findChildViewById<View>(view, id) as ImageView?
                if (backButton != null) {
                    // The root is passed twice to the binding constructor, as the root and as
                    // another view slot.
                    val rootLayout = view as ConstraintLayout
                    id = R.id.themeList
                    val themeList = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                    if (themeList != null) {
                        id = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<View>(view, id) as LinearLayout?
                        if (toolbar != null) {
                            id = R.id.tvTitle
                            val titleText = ViewBindings.findChildViewById<View>(view, id) as TextView?
                            if (titleText != null) {
                                binding = ActivityThemeBinding(rootLayout, adView, doneText, backButton, rootLayout,
                                    themeList, toolbar, titleText, 3)
                                setContentView(binding.root)

                                themeItems = ThemeStore.getThemes()
                                selectedIndex = -1
                                val selectedThemeId = ThemePreferences.getInstance(this).themeId

                                // An empty saved id skips the search, leaving -1. For example, if
                                // the saved id equals themeItems[2].idTheme, the loop stops at the
                                // first match and selectedIndex is 2. Items with an empty idTheme
                                // are never matched.
                                if (!TextUtils.isEmpty(selectedThemeId)) {
                                    for (i in themeItems.indices) {
                                        val theme = themeItems[i]
                                        if (TextUtils.isEmpty(theme.idTheme)) {
                                            continue
                                        }
                                        if (selectedThemeId.equals(theme.idTheme)) {
                                            selectedIndex = i
                                            break
                                        }
                                    }
                                }

                                themeAdapter = MultiTypeAdapter(this, selectedIndex, themeItems)
                                // A span count of 1 makes the grid a single-column list.
                                binding.themeList.layoutManager = GridLayoutManager(this, 1)
                                binding.themeList.adapter = themeAdapter

                                // The back button and done text share one listener class and are
                                // told apart only by the kind int.
                                binding.backButton.setOnClickListener(ThemeClickListener(this, 0))
                                binding.doneText.setOnClickListener(ThemeClickListener(this, 1))
                                themeAdapter.listener = ActionLambda(this, 0)
                                addBackCallback(ThemeNavigationAction(this, 1))
                                return
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and id still holds that missing view's
        // id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    fun showExitInterstitial() {
        // The ThemeNavigationAction with kind 0 is handed to the ad call as the step to run next.
        InterAds.showInter("inter_exit_screen_theme", nextAction = ThemeNavigationAction(this, 0))
    }

    override fun onResume() {
        super.onResume()
        // The banner is skipped while a full-screen ad is up. The same key is used for the config
        // lookup and as the space name passed to show.
        if (!AdsSDK.isFullAdsShowing) {
            val configNativeBannerAds = AdsSDK.getConfigNativeBannerAds("space_screen_theme_app")
            BannerNativeAds.show(binding.adView, "space_screen_theme_app",
                BannerAdCallback (configNativeBannerAds, adsPosition))
        }
    }
}
