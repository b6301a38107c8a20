/*
 * Hosts a three-tab screen for lesson, free play and song list, whose content lives in one
 * fragment container. onCreate binds the views, styles the tabs for selectedMode and, only on a
 * fresh start, adds the fragment for that mode. selectedMode is shared state, read again by
 * showSelectedModeFragment, and the style methods each rewrite all three tabs, so the last one
 * called decides what is shown. Tab taps and back presses go to listener objects built from this
 * activity and an integer code. Each resume puts a native banner in the ad container.
 */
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
import app.songs.LessonFragment
import androidx.viewbinding.ViewBindings

class ChooseSongActivity : BaseActivity() {
    /**
     * Tag passed to the banner callback and the interstitial parameters for this screen.
     */
    val adsPosition: String = "CHOOSE_SONG"

    lateinit var binding: ChooseSongBinding
    /**
     * Exposed as a plain field to Java callers. It starts at LESSON and is not saved in the
     * instance state, so a recreated activity reads LESSON again while its fragments come back
     * from the fragment manager.
     */
    @JvmField
    var selectedMode: SongMode = SongMode.LESSON

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_choose_song, null, false)

        // Fails with the resource name of the first required view the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val adView = ViewBindings.findChildViewById<View>(view, R.id.adView) as FrameLayout? ?: missingView(R.id.adView)
        val backButton =
            ViewBindings.findChildViewById<View>(view, R.id.imgBack) as AppCompatImageView? ?: missingView(R.id.imgBack)
        val lessonTab = ViewBindings.findChildViewById<View>(view, R.id.btnLesson) as LinearLayout? ?: missingView(R.id.btnLesson)
        val songListTab = ViewBindings.findChildViewById<View>(view, R.id.btnRecord) as LinearLayout? ?: missingView(R.id.btnRecord)
        val freePlayTab = ViewBindings.findChildViewById<View>(view, R.id.btnSong) as LinearLayout? ?: missingView(R.id.btnSong)
        val lessonIndicator = ViewBindings.findChildViewById<View>(view, R.id.indicatorLesson) ?: missingView(R.id.indicatorLesson)
        val songListIndicator = ViewBindings.findChildViewById<View>(view, R.id.indicatorRecord) ?: missingView(R.id.indicatorRecord)
        val freePlayIndicator = ViewBindings.findChildViewById<View>(view, R.id.indicatorSong) ?: missingView(R.id.indicatorSong)
        val fragmentContainer = ViewBindings.findChildViewById<View>(view, R.id.flFragmentContainer) as FrameLayout?
            ?: missingView(R.id.flFragmentContainer)
        val modeBackground = ViewBindings.findChildViewById<View>(view, R.id.imgModeBg) as ImageView? ?: missingView(R.id.imgModeBg)
        val songListIcon = ViewBindings.findChildViewById<View>(view, R.id.imgRecord) as ImageView? ?: missingView(R.id.imgRecord)
        val freePlayIcon = ViewBindings.findChildViewById<View>(view, R.id.imgSong) as ImageView? ?: missingView(R.id.imgSong)
        // Only checked for presence; the view is not kept, but a layout without it still fails
        // here.
        ViewBindings.findChildViewById<View>(view, R.id.layoutBottom) as LinearLayout? ?: missingView(R.id.layoutBottom)
        val secondaryFrame = ViewBindings.findChildViewById<View>(view, R.id.frameNative) as FrameLayout? ?: missingView(R.id.frameNative)
        val lessonText = ViewBindings.findChildViewById<View>(view, R.id.tvLesson) as TextView? ?: missingView(R.id.tvLesson)
        val songListText = ViewBindings.findChildViewById<View>(view, R.id.tvRecord) as TextView? ?: missingView(R.id.tvRecord)
        val freePlayText = ViewBindings.findChildViewById<View>(view, R.id.tvSong) as TextView? ?: missingView(R.id.tvSong)
        val root = view as ConstraintLayout
        binding = ChooseSongBinding(
            root, adView, backButton, lessonTab, songListTab, freePlayTab,
            lessonIndicator, songListIndicator, freePlayIndicator, fragmentContainer,
            modeBackground, songListIcon, freePlayIcon, secondaryFrame,
            lessonText, songListText, freePlayText
        )
        setContentView(root)

        AdsSDK.getConfigNativeBannerAds("space_screen_choose_song")
        // Styles the tabs for the current mode and shows its fragment
        when (selectedMode.ordinal) {
            // Ordinal 0 is LESSON: lesson tab styled and LessonListFragment added.
            0 -> {
                styleLessonMode()
                // On recreation the fragment manager restores the earlier fragments itself, so
                // adding again would stack a second copy.
                if (savedInstanceState == null) addFragment(LessonListFragment())
            }

            // Ordinal 1 is free play, shown with FreePlayFragment.
            1 -> {
                styleFreePlayMode()
                if (savedInstanceState == null) addFragment(FreePlayFragment())
            }

            // Ordinal 2 is the song-list tab, whose content is LessonFragment.
            2 -> {
                styleSongListMode()
                if (savedInstanceState == null) addFragment(LessonFragment())
            }
        }

        // Codes follow the view order back 0, lesson 1, free play 2, song list 3, which is not the
        // mode ordinal order, where free play is 1 and song list is 2.
        binding.backButton.setOnClickListener(ChooseSongClickListener(this, 0))
        binding.lessonTab.setOnClickListener(ChooseSongClickListener(this, 1))
        binding.freePlayTab.setOnClickListener(ChooseSongClickListener(this, 2))
        binding.songListTab.setOnClickListener(ChooseSongClickListener(this, 3))

        // The back callback uses code 1, while showExitInterAd passes code 0 of the same class as
        // the next action.
        addBackCallback(ChooseSongBackAction(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // Unlike the theme-success screen, a banner is requested on every resume without checking
        // for a full-screen ad.
        val nativeBannerPosition = AdsSDK.getConfigNativeBannerAds("space_screen_choose_song")
        BannerNativeAds.show(
            binding.adView,
            "space_screen_choose_song",
            BannerAdCallback(nativeBannerPosition, adsPosition)
        )
    }

    /**
     * Adds on top of whatever the container already holds and records the step under the class
     * name. Each call therefore needs one back press to undo. commitAllowingStateLoss lets this
     * run after the state is saved without throwing, at the risk that the change is lost on
     * restore.
     */
    fun addFragment(fragment: Fragment) {
        val backStackName = fragment.javaClass.name
        supportFragmentManager.beginTransaction()
            .add(R.id.flFragmentContainer, fragment)
            .addToBackStack(backStackName)
            .commitAllowingStateLoss()
    }

    /**
     * Removes the fragments in the container before adding this one; popping the back stack entry
     * puts them back.
     */
    fun replaceFragment(fragment: Fragment) {
        val backStackName = fragment.javaClass.name
        supportFragmentManager.beginTransaction()
            .replace(R.id.flFragmentContainer, fragment)
            .addToBackStack(backStackName)
            .commitAllowingStateLoss()
    }

    /**
     * Restyles the tabs for selectedMode, but only the lesson branch adds a fragment. For
     * FREE_PLAY, for example, the tabs switch to free-play styling and the container keeps its
     * current fragment.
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
     * Each style method sets the background, text colour and indicator of all three tabs. The
     * chosen tab gets bg_bottom_btn_selected, green text and a visible indicator; the others get
     * bg_top_btn, white text and GONE, which also frees their layout space.
     */
    fun styleLessonMode() {
        binding.modeBackground.setImageResource(R.drawable.ic_bg_lesson_selected)
        binding.freePlayIcon.setImageResource(R.drawable.ic_play_lesson_selected)
        binding.songListIcon.setImageResource(R.drawable.icon_punkten_selected)

        binding.lessonTab.setBackgroundResource(R.drawable.bg_bottom_btn_selected)
        binding.freePlayTab.setBackgroundResource(R.drawable.bg_top_btn)
        binding.songListTab.setBackgroundResource(R.drawable.bg_top_btn)

        // Context.getColor(int) needs API level 23 or higher.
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
     * Uses the same mode background as free play mode; only the song-list icon, tab and indicator
     * differ.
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

    /**
     * The only mode that switches freePlayIcon to ic_play_free_selected; the other two set
     * ic_play_lesson_selected.
     */
    fun styleFreePlayMode() {
        binding.modeBackground.setImageResource(R.drawable.ic_bg_song_list_selected)
        binding.freePlayIcon.setImageResource(R.drawable.ic_play_free_selected)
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

    /**
     * Runs only when called; the back action built with code 0 is given as the interstitial's next
     * action.
     */
    fun showExitInterAd() {
        InterAds.showInter(
            "inter_exit_screen_choose_song",
            callback = AdParamsBuilder.build(adsPosition, "adsPosition", adsPosition),
            nextAction = ChooseSongBackAction(this, 0)
        )
    }

    companion object {
        const val defaultStyle = 0
    }
}
