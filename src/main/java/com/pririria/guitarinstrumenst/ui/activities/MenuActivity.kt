/*
 * Shows the menu screen: it inflates the layout, checks that each required child view exists,
 * wraps them in a DialogBuilder held in binding, and makes the root the content view. The image at
 * binding.imageOrAdView is first loaded through Glide from a default drawable, then swapped for
 * the drawable of any theme whose id matches the saved theme id. One image and three item views
 * each get a MenuClickListener built with this activity and its own index. System back goes to a
 * MenuNavigationAction, and showExitInterAd requests an interstitial tagged with adsPosition.
 */
package com.pririria.guitarinstrumenst.ui.activities

import androidx.viewbinding.ViewBindings
import app.actions.MenuClickListener
import app.actions.MenuNavigationAction
import adparams.AdParamsBuilder
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.DialogBuilder
import com.bumptech.glide.Glide
import com.pririria.guitarinstrumenst.ui.base.BaseActivity
import com.tech.libAds.ad.inter.InterAds
import com.bumptech.glide.RequestBuilder
import app.ads.ThemePreferences
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pririria.guitarinstrumenst.R
import themes.ThemeStore

class MenuActivity : BaseActivity() {

    /**
     * Set once in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBuilder
    /**
     * Used twice in the ad parameters built by showExitInterAd: once as the first argument and
     * once under the key "adsPosition".
     */
    val adsPosition = "DRUM"

    companion object {
        const val defaultIndex: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_menu, null, false)
        // Every required child view has to be present in the inflated layout
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // Each lookup casts to the expected view class and throws missingView's
        // NullPointerException, which names the resource, when the id is absent. A layout missing
        // any of these views therefore fails at creation.
        val firstImage = ViewBindings.findChildViewById<View>(view, R.id.imgThemeBackground) as ImageView? ?: throw missingView(R.id.imgThemeBackground)
        val secondImage = ViewBindings.findChildViewById<View>(view, R.id.btnMenuBack) as ImageView? ?: throw missingView(R.id.btnMenuBack)
        val firstItem = ViewBindings.findChildViewById<View>(view, R.id.btnMenuFeedback) as LinearLayout? ?: throw missingView(R.id.btnMenuFeedback)
        val secondItem = ViewBindings.findChildViewById<View>(view, R.id.btnMenuLanguage) as LinearLayout? ?: throw missingView(R.id.btnMenuLanguage)
        val thirdItem = ViewBindings.findChildViewById<View>(view, R.id.btnShare) as LinearLayout? ?: throw missingView(R.id.btnShare)
        val thirdImage = ViewBindings.findChildViewById<View>(view, R.id.imgMenuLogo) as ImageView? ?: throw missingView(R.id.imgMenuLogo)
        val root = view as ConstraintLayout
        val titleText = ViewBindings.findChildViewById<View>(view, R.id.txtScreenTitle) as TextView? ?: throw missingView(R.id.txtScreenTitle)

        binding = DialogBuilder(root, firstImage, secondImage, firstItem, secondItem, thirdItem, thirdImage, root, titleText, 5)
        setContentView(root)

        // Default image; replaced below when a theme matches the saved theme id
        (Glide.with(this).load(R.drawable.bg_menu_default).diskCacheStrategy(DiskCacheStrategy.ALL) as RequestBuilder<*>).into(binding.imageOrAdView as ImageView)

        // Every theme whose idTheme equals the saved themeId is applied in list order, so if two
        // themes match, the last one wins. If none match, the default Glide image stays.
        ThemeStore.getThemes().forEach {
            if (ThemePreferences.getInstance(this).themeId == it.idTheme) {
                // The default image is still loading: cancel it so it doesn't replace the theme.
                Glide.with(this).clear(binding.imageOrAdView as ImageView)
                (binding.imageOrAdView as ImageView).setImageResource(it.pathTheme)
            }
        }


        (binding.iconButton as ImageView).setOnClickListener(MenuClickListener(this, 0))

        (binding.itemOrPager as LinearLayout).setOnClickListener(MenuClickListener(this, 1))

        (binding.itemOrHeader as LinearLayout).setOnClickListener(MenuClickListener(this, 2))
        (binding.itemOrNativeFrame as LinearLayout).setOnClickListener(MenuClickListener(this, 3))


        // Back presses go to MenuNavigationAction with index 2, while showExitInterAd passes index
        // 1 as nextAction.
        addBackCallback(MenuNavigationAction(this, 2))

    }


    fun showExitInterAd() {
        InterAds.showInter(
            "inter_exit_screen_menu",
            callback = AdParamsBuilder.build(adsPosition, "adsPosition", adsPosition),
            nextAction = MenuNavigationAction(this, 1)
        )
    }
}
