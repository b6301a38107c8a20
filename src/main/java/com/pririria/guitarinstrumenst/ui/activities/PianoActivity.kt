/*
 * Sets up a full-screen piano screen: it inflates the layout, checks that every required child
 * view exists, and wraps the views in a PianoBinding that all later members read. It then
 * configures the PianoView with 12 visible keys, 10 audio streams, a seek bar and a load listener,
 * and gives each button a PianoClickListener built with its own integer code. Leaving goes through
 * PianoCloseAction, with code 1 from the back callback and code 0 after the exit interstitial in
 * showExitAd. Every resume refills the ad container, and onDestroy releases the piano's player and
 * closes an open dialog.
 */
package com.pririria.guitarinstrumenst.ui.activities

import app.actions.PianoActivityHolder
import app.actions.PianoClickListener
import app.actions.PianoCloseAction
import adparams.AdParamsBuilder
import app.ads.BannerAdCallback
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBindings
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.base.BaseActivity
import com.pririria.guitarinstrumenst.view.piano.view.PianoView
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import databinding.PianoBinding

class PianoActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other member reads it. Reaching it earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PianoBinding

    /**
     * Used both as the screen label in the interstitial parameters and in the banner callback.
     */
    val screenName = "PIANO"
    var dialog: Dialog? = null
    var noteLabelsShown = false

    companion object {
        /**
         * The code handed to the first button's listener, next to the literal codes 1 to 6.
         */
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, but only on API 34 and above.
        if (Build.VERSION.SDK_INT >= 34) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        // Inflated without a parent because it becomes the content view itself through
        // setContentView.
        val view = layoutInflater.inflate(R.layout.activity_piano, null, false)

        // Looks up a required child view, failing with its resource name when it is absent
        fun find(id: Int): View = ViewBindings.findChildViewById<View>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val adView = find(R.id.adView) as FrameLayout
        val button0 = find(R.id.btnPrimary) as ImageView
        val button1 = find(R.id.ivPianoFull) as ImageView
        val button3 = find(R.id.btnPianoSizePlus) as AppCompatImageView
        val button2 = find(R.id.btnPianoSizeMinus) as AppCompatImageView
        val button4 = find(R.id.btnPianoNext) as AppCompatImageView
        val button5 = find(R.id.btnPianoPrevious) as AppCompatImageView
        val button6 = find(R.id.ivPianoLabels) as ImageView
        val container = find(R.id.frameNative) as FrameLayout
        // These results are discarded, but each lookup still throws if the layout lacks that view.
        find(R.id.layoutPianoSeek) as ConstraintLayout
        find(R.id.layoutPianoKeys) as ConstraintLayout
        find(R.id.layoutPianoAd) as ConstraintLayout
        find(R.id.layoutPianoButtons) as LinearLayout
        find(R.id.layoutHeader) as ConstraintLayout
        val seekBar = find(R.id.seekBarPiano) as SeekBar
        val pianoView = find(R.id.pianoView) as PianoView
        find(R.id.tvPianoTitle) as TextView
        find(R.id.tvPianoScroll) as TextView
        val root = view as ConstraintLayout
        // Arguments bind by position, so this order decides which view lands in which binding
        // field; note that button3 comes before button2.
        binding = PianoBinding(
            root,
            adView,
            button0,
            button1,
            button3,
            button2,
            button4,
            button5,
            button6,
            container,
            seekBar,
            pianoView
        )
        setContentView(root)

        val window = window
        // WindowInsetsControllerCompat picks the insets controller matching the platform version
        // (API 30+, 26-29, older) for this window and root.
        val controller = WindowInsetsControllerCompat(window, binding.root)
        // With the swipe behaviour set below, hidden bars reappear briefly on a swipe and then
        // hide again instead of staying visible.
        controller.hide(7)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        binding.pianoView.setVisibleKeys(12)
        binding.pianoView.setAudioMaxStreams(10)
        binding.pianoView.setSeekBar(binding.seekBar)
        // PianoActivityHolder wraps this activity so the PianoView can report audio loading back
        // to it.
        binding.pianoView.setLoadAudioListener(PianoActivityHolder(this))
        binding.pianoView.setSeekBar(binding.seekBar)

        // Register click listeners for piano buttons
        binding.button0.setOnClickListener(PianoClickListener(this, defaultValue))
        binding.button1.setOnClickListener(PianoClickListener(this, 1))
        binding.button2.setOnClickListener(PianoClickListener(this, 2))
        binding.button3.setOnClickListener(PianoClickListener(this, 3))
        binding.button4.setOnClickListener(PianoClickListener(this, 4))
        binding.button5.setOnClickListener(PianoClickListener(this, 5))
        binding.labelToggle.setOnClickListener(PianoClickListener(this, 6))

        // Back presses use close code 1, while showExitAd passes code 0 as the step after its
        // interstitial.
        addBackCallback(PianoCloseAction(this, 1))
    }

    fun showExitAd() {
        InterAds.showInter(
            "inter_exit_screen_piano",
            callback = AdParamsBuilder.build(screenName, "adsPosition", screenName),
            nextAction = PianoCloseAction(this, 0)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad slot is filled again each time the screen returns to the
        // front.
        BannerNativeAds.show(
            binding.adView,
            "space_screen_piano",
            BannerAdCallback(
                AdsSDK.getConfigNativeBannerAds("space_screen_piano"),
                screenName
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the piano's audio player. The dialog is dismissed only if it exists and is
        // still showing.
        binding.pianoView.engine.player.release()
        dialog?.takeIf { it.isShowing }?.apply { dismiss() }
    }
}
