package com.pririria.guitarinstrumenst.ui.activities

import app.actions.ChooseSongBackAction
import app.actions.ChooseSongClickListener
import adparams.AdParamsBuilder
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.base.BaseActivity
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import app.ads.BannerAdCallback
import app.ads.SongMode
import songbinding.ChooseSongBinding
import app.songs.FreePlayFragment
import app.songs.LessonListFragment
import songs.SongListFragment
import views.ViewFinder

class ChooseSongActivity : BaseActivity() {
    val adsPosition: String = "CHOOSE_SONG"

    lateinit var binding: ChooseSongBinding
    var selectedMode: SongMode = SongMode.LESSON

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558429, null, false)

        // Fails with the resource name of the first required view the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val adView = ViewFinder.findChildView(2131361866, view) as FrameLayout? ?: missingView(2131361866)
        val backButton =
            ViewFinder.findChildView(2131361996, view) as AppCompatImageView? ?: missingView(2131361996)
        val lessonTab = ViewFinder.findChildView(2131362022, view) as LinearLayout? ?: missingView(2131362022)
        val songListTab = ViewFinder.findChildView(2131362035, view) as LinearLayout? ?: missingView(2131362035)
        val freePlayTab = ViewFinder.findChildView(2131362040, view) as LinearLayout? ?: missingView(2131362040)
        val lessonIndicator = ViewFinder.findChildView(2131362120, view) ?: missingView(2131362120)
        val songListIndicator = ViewFinder.findChildView(2131362121, view) ?: missingView(2131362121)
        val freePlayIndicator = ViewFinder.findChildView(2131362122, view) ?: missingView(2131362122)
        val fragmentContainer = ViewFinder.findChildView(R.id.flFragmentContainer, view) as FrameLayout?
            ?: missingView(R.id.flFragmentContainer)
        val modeBackground = ViewFinder.findChildView(2131362292, view) as ImageView? ?: missingView(2131362292)
        val songListIcon = ViewFinder.findChildView(2131362296, view) as ImageView? ?: missingView(2131362296)
        val freePlayIcon = ViewFinder.findChildView(2131362297, view) as ImageView? ?: missingView(2131362297)
        ViewFinder.findChildView(2131362327, view) as LinearLayout? ?: missingView(2131362327)
        val secondaryFrame = ViewFinder.findChildView(2131362323, view) as FrameLayout? ?: missingView(2131362323)
        val lessonText = ViewFinder.findChildView(2131362883, view) as TextView? ?: missingView(2131362883)
        val songListText = ViewFinder.findChildView(2131362886, view) as TextView? ?: missingView(2131362886)
        val freePlayText = ViewFinder.findChildView(2131362888, view) as TextView? ?: missingView(2131362888)
        val root = view as ConstraintLayout
        binding = ChooseSongBinding(
            root, adView, backButton, lessonTab, songListTab, freePlayTab,
            lessonIndicator, songListIndicator, freePlayIndicator, fragmentContainer,
            modeBackground, songListIcon, freePlayIcon, secondaryFrame,
            lessonText, songListText, freePlayText
        )
        // This must come before addFragment below, because the transactions target
        // flFragmentContainer inside this view.
        setContentView(root)

        AdsSDK.getConfigNativeBannerAds("space_screen_choose_song")
        // Styles the tabs for the current mode and shows its fragment
        when (selectedMode.ordinal) {
            0 -> {
                styleLessonMode()
                addFragment(LessonListFragment())
            }

            1 -> {
                styleFreePlayMode()
                addFragment(FreePlayFragment())
            }

            2 -> {
                styleSongListMode()
                addFragment(SongListFragment())
            }
        }

        // The index picks the action inside ChooseSongClickListener, so keep these numbers in step
        // with it.
        binding.backButton.setOnClickListener(ChooseSongClickListener(this, 0))
        binding.lessonTab.setOnClickListener(ChooseSongClickListener(this, 1))
        binding.freePlayTab.setOnClickListener(ChooseSongClickListener(this, 2))
        binding.songListTab.setOnClickListener(ChooseSongClickListener(this, 3))

        // The back action uses 1, while the exit interstitial callback uses 0.
        addBackCallback(ChooseSongBackAction(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // Unlike the theme success screen, this shows the banner on every resume, whether or not a
        // full-screen ad is up.
        val nativeBannerPosition = AdsSDK.getConfigNativeBannerAds("space_screen_choose_song")
        BannerNativeAds.show(
            binding.adView,
            "space_screen_choose_song",
            BannerAdCallback(nativeBannerPosition, adsPosition)
        )
    }

    /**
     * Stacks the fragment over whatever is already in the container. Back pops it off, one entry
     * per call. The back stack name is the class name, so repeated fragments of one class share a
     * name. commitAllowingStateLoss still commits after state is saved, but that change can be
     * lost if the activity is recreated.
     */
    fun addFragment(fragment: Fragment) {
        val backStackName = fragment.javaClass.name
        supportFragmentManager.beginTransaction()
            .add(R.id.flFragmentContainer, fragment)
            .addToBackStack(backStackName)
            .commitAllowingStateLoss()
    }

    /**
     * Removes the fragments now in the container before adding this one. They return when this
     * back stack entry is popped.
     */
    fun replaceFragment(fragment: Fragment) {
        val backStackName = fragment.javaClass.name
        supportFragmentManager.beginTransaction()
            .replace(R.id.flFragmentContainer, fragment)
            .addToBackStack(backStackName)
            .commitAllowingStateLoss()
    }

    /**
     * Only ordinal 0 adds a fragment here, a new LessonListFragment on every call. Ordinals 1 and
     * 2 restyle the tabs and leave the container as it is.
     */
    fun showSelectedModeFragment() {
        when (selectedMode.ordinal) {
            0 -> {
                styleLessonMode()
                addFragment(LessonListFragment())
            }

            1 -> styleFreePlayMode()
            2 -> styleSongListMode()
        }
    }

    /**
     * Each style method sets every tab's background, text colour and indicator. Calling one fully
     * overrides the last, so a new tab must be handled in all three.
     */
    fun styleLessonMode() {
        binding.modeBackground.setImageResource(R.drawable.ic_bg_lesson_selected)
        binding.freePlayIcon.setImageResource(R.drawable.ic_play_lesson_selected)
        binding.songListIcon.setImageResource(R.drawable.icon_punkten_selected)

        binding.lessonTab.setBackgroundResource(R.drawable.bg_bottom_btn_selected)
        binding.freePlayTab.setBackgroundResource(R.drawable.bg_top_btn)
        binding.songListTab.setBackgroundResource(R.drawable.bg_top_btn)

        val selectedColor = getColor(R.color.COLOR_GREEN_TEXT)
        val unselectedColor = getColor(R.color.COLOR_WHITE)

        binding.lessonText.setTextColor(selectedColor)
        binding.freePlayText.setTextColor(unselectedColor)
        binding.songListText.setTextColor(unselectedColor)

        binding.lessonIndicator.visibility = View.VISIBLE
        binding.freePlayIndicator.visibility = View.GONE
        binding.songListIndicator.visibility = View.GONE
    }

    /**
     * Song list and free play use the same mode background. They differ in icons, the selected tab
     * and the indicator.
     */
    fun styleSongListMode() {
        binding.modeBackground.setImageResource(R.drawable.ic_bg_song_list_selected)
        binding.freePlayIcon.setImageResource(R.drawable.ic_play_lesson_selected)
        binding.songListIcon.setImageResource(R.drawable.icon_musik_selected)

        binding.lessonTab.setBackgroundResource(R.drawable.bg_top_btn)
        binding.freePlayTab.setBackgroundResource(R.drawable.bg_top_btn)
        binding.songListTab.setBackgroundResource(R.drawable.bg_bottom_btn_selected)

        val selectedColor = getColor(R.color.COLOR_GREEN_TEXT)
        val unselectedColor = getColor(R.color.COLOR_WHITE)

        binding.lessonText.setTextColor(unselectedColor)
        binding.freePlayText.setTextColor(unselectedColor)
        binding.songListText.setTextColor(selectedColor)

        binding.lessonIndicator.visibility = View.GONE
        binding.freePlayIndicator.visibility = View.GONE
        binding.songListIndicator.visibility = View.VISIBLE
    }

    fun styleFreePlayMode() {
        binding.modeBackground.setImageResource(R.drawable.ic_bg_song_list_selected)
        binding.freePlayIcon.setImageResource(R.drawable.ic_play_free_selected)
        // This keeps the same song list icon as lesson mode; only song list mode switches it.
        binding.songListIcon.setImageResource(R.drawable.icon_punkten_selected)

        binding.lessonTab.setBackgroundResource(R.drawable.bg_top_btn)
        binding.freePlayTab.setBackgroundResource(R.drawable.bg_bottom_btn_selected)
        binding.songListTab.setBackgroundResource(R.drawable.bg_top_btn)

        val selectedColor = getColor(R.color.COLOR_GREEN_TEXT)
        val unselectedColor = getColor(R.color.COLOR_WHITE)

        binding.lessonText.setTextColor(unselectedColor)
        binding.freePlayText.setTextColor(selectedColor)
        binding.songListText.setTextColor(unselectedColor)

        binding.lessonIndicator.visibility = View.GONE
        binding.freePlayIndicator.visibility = View.VISIBLE
        binding.songListIndicator.visibility = View.GONE
    }

    fun showExitInterAd() {
        InterAds.showInter(
            keyId = "inter_exit_screen_choose_song",
            params = AdParamsBuilder.build(adsPosition, "adsPosition", adsPosition),
            callback = ChooseSongBackAction(this, 0)
        )
    }

    companion object {
        const val defaultStyle = 0
    }
}
