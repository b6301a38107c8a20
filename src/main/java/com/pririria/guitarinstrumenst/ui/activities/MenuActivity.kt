package com.pririria.guitarinstrumenst.ui.activities

import H0.U_2
import app.actions.MenuClickListener
import app.actions.MenuNavigationAction
import adparams.AdParamsBuilder
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.DialogBuilder
import com.bumptech.glide.a_2
import com.pririria.guitarinstrumenst.ui.base.BaseActivity
import com.tech.libAds.ad.inter.InterAds
import g2.l_2
import app.ads.ThemePreferences
import m2.p_2
import themes.ThemeStore

/**
 * Menu screen. The icon and the three items each get a MenuClickListener with indices 0 to 3, and
 * back presses go through MenuNavigationAction.
 */
class MenuActivity : BaseActivity() {

    lateinit var binding: DialogBuilder
    val adsPosition = "DRUM"

    companion object {
        const val defaultIndex: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and not attached, so the root only joins the window through
        // setContentView below.
        val view = layoutInflater.inflate(2131558434, null, false)
        // Every required child view has to be present in the inflated layout
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val firstImage = U_2.m(2131361982, view) as ImageView? ?: throw missingView(2131361982)
        val secondImage = U_2.m(2131362011, view) as ImageView? ?: throw missingView(2131362011)
        val firstItem = U_2.m(2131362017, view) as LinearLayout? ?: throw missingView(2131362017)
        val secondItem = U_2.m(2131362021, view) as LinearLayout? ?: throw missingView(2131362021)
        val thirdItem = U_2.m(2131362039, view) as LinearLayout? ?: throw missingView(2131362039)
        val thirdImage = U_2.m(2131362293, view) as ImageView? ?: throw missingView(2131362293)
        val root = view as ConstraintLayout
        val titleText = U_2.m(2131362894, view) as TextView? ?: throw missingView(2131362894)

        // The same ConstraintLayout is passed both as the first argument and as the eighth.
        binding = DialogBuilder(root, firstImage, secondImage, firstItem, secondItem, thirdItem, thirdImage, root, titleText, 5)
        setContentView(root)

        // Default image; replaced below when a theme matches the saved theme id
        (a_2.b(this).c(this).j(2131231014).d(p_2.a) as l_2).x(binding.imageOrAdView as ImageView)

        // Every theme is checked against the saved id, so if several themes share that id, the
        // last one in the list sets the image.
        ThemeStore.getThemes().forEach {
            if (ThemePreferences.getInstance(this).themeId == it.idTheme) {
                (binding.imageOrAdView as ImageView).setImageResource(it.pathTheme)
            }
        }


        (binding.iconButton as ImageView).setOnClickListener(MenuClickListener(this, 0))

        (binding.itemOrPager as LinearLayout).setOnClickListener(MenuClickListener(this, 1))

        (binding.itemOrHeader as LinearLayout).setOnClickListener(MenuClickListener(this, 2))
        (binding.itemOrNativeFrame as LinearLayout).setOnClickListener(MenuClickListener(this, 3))


        // Back presses run MenuNavigationAction with index 2 instead of the default back handling.
        addBackCallback(MenuNavigationAction(this, 2))

    }


    /**
     * When the interstitial closes, MenuNavigationAction with index 1 runs. adsPosition is passed
     * as the position and again as the value under the "adsPosition" key.
     */
    fun showExitInterAd() {
        InterAds.showInter(
            "inter_exit_screen_menu",
            adParams = AdParamsBuilder.build(adsPosition, "adsPosition", adsPosition),
            closeAction = MenuNavigationAction(this, 1)
        )
    }
}
