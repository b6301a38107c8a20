/*
 * Runs the drum-kit screen. onCreate inflates the layout, checks that each required view exists,
 * wires the views into ActivityDrumBinding, loads the background with Glide, and fills DrumSounds
 * with sound ids. It then attaches the pad, button and back handlers. onResume shows the screen's
 * banner-native ad each time the activity comes to the front. showExitAd plays the exit
 * interstitial and hands over to DrumBackAction. The SoundPool this instance creates in onCreate
 * is the one released in onDestroy.
 */
package com.pririria.guitarinstrumenst.ui.activities

import adparams.AdParamsBuilder
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.perf.FirebasePerformance
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.base.BaseActivity
import com.pririria.guitarinstrumenst.view.FlippableImageView
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import app.core.SoundLoader
import databinding.ActivityDrumBinding
import app.ads.BannerAdCallback
import app.ads.SoundBank
import drum.DrumPadClickListener
import app.actions.DrumBackAction
import app.actions.DrumClickListener
import sounds.DrumSounds

/**
 * Each screen creation replaces the shared drum pool in SoundBank and reloads every sample, and
 * onDestroy releases it, so sound ids from an earlier screen must not be reused.
 */
class DrumActivity : BaseActivity() {

    lateinit var binding: ActivityDrumBinding
    /**
     * The pool this instance created, kept apart from the shared SoundBank.mSoundPoolDrum, so
     * onDestroy releases this screen's own pool even if a later DrumActivity has already put a new
     * one into SoundBank.
     */
    private var ownSoundPoolDrum: SoundPool? = null
    /**
     * Screen name passed to BannerAdCallback in onResume and to AdParamsBuilder.build in
     * showExitAd.
     */
    val screenKey = "DRUM"

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and attachToRoot false; the root is cast to ConstraintLayout
        // further down, so a layout with another root type fails there with ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_drum, null, false)

        // Tìm view con theo id, báo lỗi nếu layout thiếu view đó
        fun findRequiredView(id: Int): View =
            ViewBindings.findChildViewById<View>(view, id) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        // Each lookup throws NullPointerException naming the missing id, and each cast throws
        // ClassCastException if the view has another type, so layout changes fail here at startup
        // rather than later.
        val adView = findRequiredView(R.id.adView) as FrameLayout
        val ivBackground = findRequiredView(R.id.ivDrumBackground) as ImageView
        val ivHit = findRequiredView(R.id.ivDrumFull) as ImageView
        val ivAuto = findRequiredView(R.id.btnPrimary) as ImageView
        val drum1 = findRequiredView(R.id.drum1) as FlippableImageView
        val drum10 = findRequiredView(R.id.drum10) as FlippableImageView
        val drum11 = findRequiredView(R.id.drum11) as FlippableImageView
        val drum12 = findRequiredView(R.id.drum12) as FlippableImageView
        val drum13 = findRequiredView(R.id.drum13) as FlippableImageView
        val drum2 = findRequiredView(R.id.drum2) as FlippableImageView
        val drum3 = findRequiredView(R.id.drum3) as FlippableImageView
        val drum4 = findRequiredView(R.id.drum4) as FlippableImageView
        val drum5 = findRequiredView(R.id.drum5) as FlippableImageView
        val drum6 = findRequiredView(R.id.drum6) as FlippableImageView
        val drum7 = findRequiredView(R.id.drum7) as FlippableImageView
        val drum8 = findRequiredView(R.id.drum8) as FlippableImageView
        val drum9 = findRequiredView(R.id.drum9) as FlippableImageView
        val layoutAd = findRequiredView(R.id.layoutAd) as FrameLayout
        // Các view bắt buộc có trong layout nhưng binding không giữ lại
        findRequiredView(R.id.layoutDrumContent) as ConstraintLayout
        findRequiredView(R.id.layoutDrumPads) as ConstraintLayout
        findRequiredView(R.id.layoutDrumTop) as LinearLayout
        // The names are crossed: view1 holds viewDrumLine2 and view2 holds viewDrumLine1.
        // ActivityDrumBinding takes its arguments by position, so this order decides which binding
        // field gets which line.
        val view1 = findRequiredView(R.id.viewDrumLine2)
        val view2 = findRequiredView(R.id.viewDrumLine1)
        val view3 = findRequiredView(R.id.viewDrumLine3)
        val view4 = findRequiredView(R.id.viewDrumSpace1)
        val view5 = findRequiredView(R.id.viewDrumSpace2)
        val view6 = findRequiredView(R.id.viewDrumSpace3)
        val view7 = findRequiredView(R.id.viewDrumSpace4)
        val rootLayout = view as ConstraintLayout
        // Arguments are positional and must follow the constructor's parameter order, which lists
        // drum1, then drum10 to drum13, before drum2 to drum9, not the numeric pad order.
        binding = ActivityDrumBinding(
            rootLayout, adView, ivBackground, ivHit, ivAuto,
            drum1, drum10, drum11, drum12, drum13, drum2, drum3,
            drum4, drum5, drum6, drum7, drum8, drum9,
            layoutAd, view1, view2, view3, view4, view5, view6, view7
        )
        setContentView(rootLayout)
        // DiskCacheStrategy.ALL keeps both the source data and the transformed result in Glide's
        // disk cache, so reopening the screen can read the background from disk.
        val requestOption = Glide.with(this)
            .load(R.drawable.img_dummy_background)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        requestOption.into(binding.ivBackground)
        // ==== Đo thời gian load sound drum ====
        val traceSoundDrum = FirebasePerformance.startTrace("loadSoundDrum")
        // Up to 100 streams may play at once on the music stream, and the quality argument 0 is
        // the default. The same instance goes into SoundBank for shared use and into
        // ownSoundPoolDrum for release.
        SoundBank.mSoundPoolDrum = SoundPool(100, AudioManager.STREAM_MUSIC, 0).also { ownSoundPoolDrum = it }
        // Each load returns an id stored in DrumSounds, and every sample is given priority 1. An
        // id belongs to the pool it was loaded into and means nothing in another pool.
        DrumSounds.drum1Sound = SoundLoader.getDrumSoundPool().load(this, R.raw.drum_kick, 1)
        DrumSounds.drum2Sound = SoundLoader.getDrumSoundPool().load(this, R.raw.drum_hat, 1)
        DrumSounds.drum3Sound = SoundLoader.getDrumSoundPool().load(this, R.raw.drum_clap, 1)
        DrumSounds.drum4Sound = SoundLoader.getDrumSoundPool().load(this, R.raw.drum_tom, 1)
        DrumSounds.drum5Sound = SoundLoader.getDrumSoundPool().load(this, R.raw.drum_snare, 1)
        DrumSounds.drum6Sound = SoundLoader.getDrumSoundPool().load(this, R.raw.drum_jabra, 1)
        DrumSounds.drum7Sound = SoundLoader.getDrumSoundPool().load(this, R.raw.drum_ledi, 1)
        DrumSounds.drum8Sound = SoundLoader.getDrumSoundPool().load(this, R.raw.drum_floor, 1)
        DrumSounds.drum9Sound = SoundLoader.getDrumSoundPool().load(this, R.raw.drum_crache, 1)
        DrumSounds.drum10Sound = SoundLoader.getDrumSoundPool().load(this, R.raw.drum_hatopne, 1)
        DrumSounds.drum11Sound = SoundLoader.getDrumSoundPool().load(this, R.raw.drum_santol, 1)
        // Same file as drum10Sound, so the two pads get separate ids for the same drum_hatopne
        // sample.
        DrumSounds.drum12Sound = SoundLoader.getDrumSoundPool().load(this, R.raw.drum_hatopne, 1)
        DrumSounds.drum13Sound = SoundLoader.getDrumSoundPool().load(this, R.raw.drum_peda_hat, 1)

        // Stop time group
        traceSoundDrum.stop()

        // Pad-to-index mapping is not in pad order: drum10..13 take 0..3, drum1 takes 4,
        // drum2..9 take 5..12. Keep it in step with what FlippableImageView does with the index.
        binding.drum1.setOnFlippableImageClickListener(DrumPadClickListener(this, 4))
        binding.drum2.setOnFlippableImageClickListener(DrumPadClickListener(this, 5))
        binding.drum3.setOnFlippableImageClickListener(DrumPadClickListener(this, 6))
        binding.drum4.setOnFlippableImageClickListener(DrumPadClickListener(this, 7))
        binding.drum5.setOnFlippableImageClickListener(DrumPadClickListener(this, 8))
        binding.drum6.setOnFlippableImageClickListener(DrumPadClickListener(this, 9))
        binding.drum7.setOnFlippableImageClickListener(DrumPadClickListener(this, 10))
        binding.drum8.setOnFlippableImageClickListener(DrumPadClickListener(this, 11))
        binding.drum9.setOnFlippableImageClickListener(DrumPadClickListener(this, 12))
        binding.drum10.setOnFlippableImageClickListener(DrumPadClickListener(this, 0))
        binding.drum11.setOnFlippableImageClickListener(DrumPadClickListener(this, 1))
        binding.drum12.setOnFlippableImageClickListener(DrumPadClickListener(this, 2))
        binding.drum13.setOnFlippableImageClickListener(DrumPadClickListener(this, 3))

        // The auto button and the hit image share DrumClickListener and are told apart only by the
        // integer 0 or 1.
        binding.ivAuto.setOnClickListener(
            DrumClickListener(
                this,
                0
            )
        )
        binding.ivHit.setOnClickListener(
            DrumClickListener(
                this,
                1
            )
        )
        // The system back path uses DrumBackAction with 1, while showExitAd passes DrumBackAction
        // with 0 as the step after the interstitial.
        addBackCallback(DrumBackAction(this, 1))
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the ad is requested again each time the screen returns. The
        // same placement key is used for the config lookup and for show, and the returned position
        // travels into BannerAdCallback with screenKey.
        val position = AdsSDK.getConfigNativeBannerAds("space_screen_drum")

        BannerNativeAds.show(
            binding.adView, "space_screen_drum", BannerAdCallback(
                position, screenKey
            )
        )
    }

    /**
     * Dùng để release SoundPool.
     */

    override fun onDestroy() {
        super.onDestroy()
        // Released after super.onDestroy. The safe call skips release when onCreate stopped before
        // the pool was created and left the field null.
        ownSoundPoolDrum?.release()
    }

    /**
     * Hiển thị quảng cáo interstitial
     * khi thoát màn hình.
     */
    fun showExitAd() {
        // Uses placement inter_exit_screen_drum, gives screenKey twice to AdParamsBuilder.build,
        // and passes DrumBackAction(this, 0) as nextAction.
        InterAds.showInter(
            "inter_exit_screen_drum",
            callback = AdParamsBuilder.build(
                screenKey, "adsPosition",
                screenKey
            ),
            nextAction = DrumBackAction(this, 0)
        )
    }


}
