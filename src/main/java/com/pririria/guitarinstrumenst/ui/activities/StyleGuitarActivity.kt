/*
 * Lets the user browse guitar styles in a ViewPager2 carousel with a dot indicator, opening on the
 * style saved under PREF_GUITAR_STYLE. onCreate loads the styles and finds the saved style's page.
 * It then wires the adapter, page callback and item listener, and moves the pager there without
 * animation. onResume swaps in a page transformer, shows the native banner, and sets the bottom
 * button from network and premium state. showExitAd shows an exit interstitial and then runs an
 * ActivityCallback.
 */
package com.pririria.guitarinstrumenst.ui.activities

import app.ads.BannerAdCallback
import app.ads.ThemePreferences
import analytics.AnalyticsHelper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.ui.browse.MultiTypeAdapter
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.model.GuitarStyle
import com.pririria.guitarinstrumenst.ui.base.BaseActivity
import com.pririria.guitarinstrumenst.utils.ThemeLoader
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import core.ActivityCallback
import decorations.StyleItemDecoration
import holders.StyleGuitarBinding
import app.lambdas.ActionLambda
import listeners.ActivityClickListener
import me.relex.circleindicator.CircleIndicator
import navigation.ExitBackCallback
import pager.PageChangeListener
import adparams.AdParamsBuilder
import transformers.OffsetPageTransformer

class StyleGuitarActivity : BaseActivity() {
    lateinit var binding: StyleGuitarBinding
    var styleAdapter: MultiTypeAdapter? = null
    var styles: List<GuitarStyle> = ArrayList()
    /**
     * Page index of the saved style in the style list, 0 when no style matches.
     */
    var currentPosition = 0

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Passed to the ad callbacks so ad events carry this screen's name.
     */
    val screenName = "STYLE_GUITAR"

    fun showExitAd() {
        // nextAction runs after the interstitial; the params builder gets screenName as both its
        // first and third argument.
        InterAds.showInter(
            "inter_exit_screen_style_guitar",
            callback = AdParamsBuilder.build(screenName, "adsPosition", screenName), nextAction = ActivityCallback(this, 15)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsHelper.setup(this)

        binding = StyleGuitarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (binding.tvTitle as TextView).text = getString(R.string.chon_style_guitar)
        (binding.ivNext as ImageView).setOnClickListener(ActivityClickListener(this, 10))

        // ViewPager2 setup
        styles = ThemeLoader.getListThemeNew(this)
        // The stored id is compared with GuitarStyle.id and is 0 when nothing is stored. Example:
        // for style ids 3, 5, 7 and stored 5, indexOfFirst gives 1; for stored 9 it gives -1,
        // which coerceAtLeast turns into 0.
        val currentId = ThemePreferences.getInstance(this).preferences.getInt("PREF_GUITAR_STYLE", 0)
        // Falls back to the first page when the saved style is not found
        currentPosition = ThemeLoader.getListThemeNew(this).indexOfFirst { it.id == currentId }.coerceAtLeast(0)
        val styleSize = resources.getDimension(R.dimen.style_size)
        val styleSpace = resources.getDimension(R.dimen.style_space)
        // The offset is one page step, style size plus spacing, in pixels as getDimension returns
        // them. onResume replaces this transformer with one built with 1 as its second argument.
        val pageTransformer = OffsetPageTransformer(styleSize + styleSpace, 2)
        (binding.viewpager2 as ViewPager2).setPageTransformer(pageTransformer)
        val itemDecoration = StyleItemDecoration(this)
        (binding.viewpager2 as ViewPager2).addItemDecoration(itemDecoration)
        styleAdapter = MultiTypeAdapter(this, styles)
        (binding.viewpager2 as ViewPager2).setOffscreenPageLimit(2)
        (binding.viewpager2 as ViewPager2).setAdapter(styleAdapter)
        (binding.indicator as CircleIndicator).createIndicators(styles.size, currentPosition)
        // Set after the adapter is attached, and notifyDataSetChanged then redraws the pages with
        // the saved style marked.
        styleAdapter?.selectedPosition = currentPosition
        styleAdapter?.notifyDataSetChanged()

        // Page change listener
        (binding.viewpager2 as ViewPager2).registerOnPageChangeCallback(PageChangeListener(this, 1))

        // Set current item after adapter is set
        (binding.viewpager2 as ViewPager2).setCurrentItem(
            currentPosition,
            false
        )
        // Adapter item listener
        styleAdapter?.listener = ActionLambda(this, 14)

        // Back press handling
        onBackPressedDispatcher.addCallback(
            this,
            ExitBackCallback(this, 2)
        )

    }

    /**
     * Runs after onCreate and on every return to the screen, so the transformer, banner and button
     * state are refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        // Update ViewPager2 transformer
        val styleSize = resources.getDimension(R.dimen.style_size)
        val styleSpace = resources.getDimension(R.dimen.style_space)
        // ViewPager2 holds a single transformer, so this replaces the one from onCreate on every
        // resume, including the first.
        val pageTransformer = OffsetPageTransformer(styleSize + styleSpace, 1)
        (binding.viewpager2 as ViewPager2).setPageTransformer(pageTransformer)

        // Show native banner ad
        BannerNativeAds.show(
            binding.adView as FrameLayout, "space_screen_style_guitar",
            BannerAdCallback(
                AdsSDK.getConfigNativeBannerAds(
                    "space_screen_style_guitar"
                ), screenName
            )
        )

        // Check network availability
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        // With no active network there are no capabilities to query, and the screen counts as
        // offline.
        val networkCapabilities = if (activeNetwork != null) {
            cm.getNetworkCapabilities(activeNetwork)
        } else {
            null
        }
        // Only Wi-Fi, cellular or Ethernet transports count as online; a network with any other
        // transport alone counts as offline. The button is hidden when online and shown when
        // offline. For a premium user the later check shows it in every case, so a premium user on
        // Wi-Fi still sees it.
        val isOnline = activeNetwork != null && networkCapabilities != null && (networkCapabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_WIFI
        ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_ETHERNET
        ))
        (binding.btnBottom as View).visibility = if (isOnline) View.GONE else View.VISIBLE

        // Handle premium status
        if (AdsSDK.isPremium) {
            (binding.btnBottom as View).visibility = View.VISIBLE
        }
    }
}
