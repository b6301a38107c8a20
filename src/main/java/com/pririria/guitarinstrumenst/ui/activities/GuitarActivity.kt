/*
 * Runs a six-string guitar screen where taps on the fretboard view play pooled samples and draw
 * note marks, and a song mode either plays an audio file through a media holder or replays timed
 * note events in a coroutine, with the seek bar kept in step by a ticker posted on the main
 * handler. playState picks the controls shown by updatePlayerUi, and small listener, callback and
 * ticker objects are built from this activity plus an integer that selects their action. onCreate
 * must run before anything else because binding, the six string image views and the recorder are
 * lateinit. The lifecycle methods cancel the note job, clear both handlers and release or pause
 * the media player. A recording starts in startRecording and ends in stopRecording, which asks for
 * a name for the cached file.
 */
package com.pririria.guitarinstrumenst.ui.activities

import app.lambdas.ActionLambda
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.dispatch2.ClickDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.perf.FirebasePerformance
import com.pririria.guitarinstrumenst.databinding.GuitarBinding
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.guitarView.GuitarView
import com.pririria.guitarinstrumenst.ui.base.BaseActivity
import com.pririria.guitarinstrumenst.utils.ThemeLoader
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking
import app.ads.AudioRecorder
import app.ads.BannerAdCallback
import app.ads.NoteCatalog
import app.ads.PlayMode
import app.ads.SoundBank
import app.ads.ThemePreferences
import app.ads.RenameClickListener
import dialogs.DialogBuilder
import event.CountEventParams
import extensions.setOnClick
import fretboard.Inlay
import fretboard.ResourceImage
import app.actions.GuitarActionCallback
import app.actions.GuitarClickListener
import app.actions.GuitarResultHandler
import app.actions.PlaybackTicker
import app.actions.ProgressSeekListener
import app.actions.ScreenEventParams
import app.actions.TutorialOverlayTask
import app.actions.playNotes
import guitarnote.GuitarNoteListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners.LeverListener
import app.listeners.RecordListener
import app.listeners.RenameFileListener
import app.listeners.TempoListener
import app.app.media.MediaHolder
import app.events.NoteEvent
import listeners.GuitarHost
import storage.LessonRepository
import app.core.SoundLoader
import java.io.File

class GuitarActivity : BaseActivity(), GuitarNoteListener, RenameFileListener, RecordListener, LeverListener,
    TempoListener, GuitarHost {

    companion object {
        const val defaultIndex = 0

        // Draws a mark over every note of the list and pulses the string it belongs to.
        @JvmStatic
        fun showNoteMarks(activity: GuitarActivity, list: ArrayList<String?>) {
            // Everything sits inside a try because a null entry (note!!) or an index outside
            // posNoteMarks throws here, and then the marks stay partly drawn instead of the screen
            // crashing.
            try {
                // Old marks are removed first so that only the given notes stay marked, and an
                // empty list just clears the layer.
                activity.binding.noteLayer.removeAllViews()
                if (list.isNotEmpty()) {
                    for (note in list) {
                        val view = ImageView(activity)
                        val index = NoteCatalog.noteIndex(note!!)
                        // The index chooses the string to pulse in steps of ten, so an index of 23
                        // pulses imgString2 (see pulseNoteImage).
                        activity.pulseNoteImage(index)
                        val params = FrameLayout.LayoutParams(
                            activity.binding.guitarView.widthNoteMark.toInt(),
                            activity.binding.guitarView.widthNoteMark.toInt()
                        )
                        // This centres the square mark on the note's rectangle: the left margin is
                        // the centre X minus half the mark width, so a centre of 300 with a width
                        // of 40 gives 280.
                        params.leftMargin = activity.binding.guitarView.posNoteMarks[index].centerX().toInt() -
                                (activity.binding.guitarView.widthNoteMark / 2).toInt()
                        // The mark's top edge lines up with the top of the note's rectangle.
                        params.topMargin = activity.binding.guitarView.posNoteMarks[index].top.toInt()
                        view.layoutParams = params
                        view.setImageResource(R.drawable.ic_note_mark)
                        activity.binding.noteLayer.addView(view)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * onStop stores the seek bar progress here, and queueRemainingNotes reads it to find the note
     * to resume from.
     */
    @JvmField var savedProgress = 0
    /**
     * updatePlayerUi branches on this value's ordinal to choose between the empty layout and the
     * two playback layouts.
     */
    @JvmField var playState = PlayMode.EMPTY
    lateinit var binding: GuitarBinding
    /**
     * This holds the coroutine that plays grouped notes. It is cancelled in onPause, onStop,
     * resetPlayback and queueRemainingNotes, because its scope is not tied to the lifecycle.
     */
    @JvmField var currentJob: Job? = null
    /**
     * When this is true, playGroupedNotes switches the play button to the pause icon before it
     * starts.
     */
    @JvmField var showPlayIcon = true
    var isRecording = false
    var chooseSongLauncher: ActivityResultLauncher<Intent>? = null
    var styleLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField var lessonName: String? = null
    @JvmField var lessonPath: String? = null
    var recordStartTime = 0L
    lateinit var mediaRecorderUtil: AudioRecorder
    var recordFile: File? = null
    @JvmField var lessonRepository: LessonRepository? = null
    @JvmField var soundPath: String? = null
    @JvmField var altSoundPath: String? = null
    @JvmField var player: MediaHolder? = null
    var isPrepared = false
    /** Set while the user drags the song seek bar, so the ticker leaves the thumb alone. */
    @JvmField var isTracking = false
    var isLeftHanded = false
    lateinit var viewGroupStrings: ViewGroup
    lateinit var noteLayer: FrameLayout
    /**
     * These six views are created in onCreate, and pulseNoteImage picks one of them for each block
     * of ten note indices.
     */
    lateinit var imgString0: ImageView
    lateinit var imgString1: ImageView
    lateinit var imgString2: ImageView
    lateinit var imgString3: ImageView
    lateinit var imgString4: ImageView
    lateinit var imgString5: ImageView
    var isFullScreen = false
    var pulseAnimation: Animation? = null
    var selectedIndex = -1
    @JvmField val currentNoteIds = arrayListOf<String?>()
    /**
     * mainHandler and metronomeHandler both run on the main looper but are kept apart, so
     * setMetronome can clear metronome ticks without dropping the playback ticker.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val metronomeHandler = Handler(Looper.getMainLooper())
    var isMetronomeOn = false
    /**
     * setMetronome keeps this at 1 or more, so the beat interval never divides by zero.
     */
    @JvmField var bpm = 100
    @JvmField var isGuideShown = false
    var showRatePrompt = false
    @JvmField var maxTick = 0
    @JvmField var allItems: ArrayList<NoteEvent>? = null
    @JvmField var sourceList: ArrayList<NoteEvent>? = null
    /**
     * This is the tail of allItems that starts at the resume note, as set by queueRemainingNotes.
     */
    @JvmField var remainingItems: List<NoteEvent>? = null
    /**
     * These are the note times that NoteCatalog.indexOfProgress searches to turn a seek bar
     * position into a note index.
     */
    @JvmField val noteTicks = arrayListOf<Int>()
    @JvmField var lastNoteTick = 0
    @JvmField var metronomeStreamId = 0
    @JvmField val pendingNotes = arrayListOf<NoteEvent>()
    val adsPosition = "GUITAR"

    init {
        arrayListOf(2131231596, 2131231597, 2131231598, 2131231599, 2131231600, 2131231601)
    }

    @JvmField val stringResIds = arrayListOf(R.drawable.guitar_string_1, R.drawable.guitar_string_2, R.drawable.guitar_string_3, R.drawable.guitar_string_4, R.drawable.guitar_string_5, R.drawable.guitar_string_6)
    /**
     * setMetronome posts this ticker on metronomeHandler after one beat interval.
     */
    val metronomeTick = PlaybackTicker(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace starts before super.onCreate and stops at the end of this method, so it
        // measures the whole screen setup.
        val trace = FirebasePerformance.startTrace("onCreateGuitar")
        super.onCreate(savedInstanceState)
        // System bars are hidden, and a swipe brings them back only for a moment.
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller?.hide(WindowInsetsCompat.Type.systemBars())
        binding = GuitarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        guitarHost = this
        showGuideIfNeeded()
        // Sounds are reloaded only when an earlier load failed or there is no pool yet, and the
        // loading layout stays visible until the callback runs.
        if (SoundBank.soundLoadFailed || SoundBank.mSoundPool == null) {
            binding.loadingLayout.root.visibility = View.VISIBLE
            SoundLoader.loadGuitarSounds(this, GuitarActionCallback(this, 0))
        }
        // This counts how many times the screen has opened. On the 2nd, 6th and 8th opening the
        // rate prompt is flagged, unless the app is already marked as rated; the 3rd opening, for
        // example, flags nothing.
        val count = ThemePreferences.getInstance(this).preferences.getInt("PREF_COUNT_IN_GUITAR", 0) + 1
        val editor = ThemePreferences.getInstance(this).preferences.edit()
        editor.putInt("PREF_COUNT_IN_GUITAR", count)
        editor.apply()
        if ((count == 2 || count == 6 || count == 8) &&
            !ThemePreferences.getInstance(this).preferences.getBoolean("PREF_RATE_APP", false)
        ) {
            showRatePrompt = true
        }

        lessonRepository = LessonRepository(this)
        // The string views must exist before the first call to pulseNoteImage, which showNoteMarks
        // and onNoteClick both make.
        imgString0 = ImageView(this)
        imgString1 = ImageView(this)
        imgString2 = ImageView(this)
        imgString3 = ImageView(this)
        imgString4 = ImageView(this)
        imgString5 = ImageView(this)

        updateBackgroundFlip()
        // Activity result launchers have to be registered during creation, before the activity
        // starts, which is why both are registered in onCreate.
        styleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GuitarResultHandler(this, 0))
        // This lays out the controls for the initial playState before any song is chosen.
        updatePlayerUi()
        binding.guitarView.setOnNoteClickListener(this)

        // isLeftHanded is still false at this point, so the fretboard is first built right-handed.
        setupGuitarView(binding.guitarView, isLeftHanded)
        binding.tvTempo.setOnClickListener(GuitarClickListener(this, 2))
        binding.metronomeButton.setOnClickListener(GuitarClickListener(this, 3))
        binding.flipIcon.setOnClickListener(GuitarClickListener(this, 4))
        binding.backButton.setOnClickListener(GuitarClickListener(this, 5))
        binding.stopButton.setOnClickListener(GuitarClickListener(this, 6))
        binding.guideButton.setOnClickListener(GuitarClickListener(this, 7))
        setOnClick(binding.btnSetting, ActionLambda(this, 11))
        binding.closeButton.setOnClickListener(GuitarClickListener(this, 8))

        // This has to follow setupGuitarView, because it replaces the fret0 image that
        // setupGuitarView set with the fret image of the chosen theme.
        applyGuitarStyle()

        chooseSongLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GuitarResultHandler(this, 1))

        addBackCallback(GuitarActionCallback(this, 4))
        trace.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending runnable, so no ticker touches the views or the
        // released player after the activity is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
        metronomeHandler.removeCallbacksAndMessages(null)
        player?.let {
            it.mediaPlayer?.release()
            // The field is nulled so later player?.mediaPlayer checks see no player instead of a
            // released one.
            it.mediaPlayer = null
        }
        playState = PlayMode.EMPTY
        currentNoteIds.clear()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling the note coroutine stops scheduled notes from playing while the screen is in
        // the background.
        currentJob?.let {
            it.cancel(null)
            binding.playButton.setImageResource(R.drawable.ic_play)
        }

        player?.let {
            // The player is paused rather than released, so the playback position survives.
            it.mediaPlayer?.pause()
            binding.playButton.setImageResource(R.drawable.ic_play)
        }
    }

    override fun onResume() {
        super.onResume()
        // Positions are reset, and the tutorial task is posted so it runs after the view has been
        // laid out.
        binding.guitarView.resetPos()
        binding.guitarView.post(TutorialOverlayTask(this, 0))
        // Mark positions are recalculated only when they were already computed.
        if (binding.guitarView.posNoteMarks.isNotEmpty()) {
            binding.guitarView.calculateNoteMark()
        }
        // Each of these flags is used up once and causes this resume to skip reloading the banner.
        if (skipNextResume) {
            skipNextResume = false
            return
        }

        if (returnFromResult) {
            returnFromResult = false
            return
        }

        // In every other case the native banner is shown again for the guitar placement, with its
        // callback given the config and position.
        val configNativeBannerAds = AdsSDK.getConfigNativeBannerAds("space_screen_guitar")
        BannerNativeAds.show(
            binding.adView,
            "space_screen_guitar",
            BannerAdCallback(configNativeBannerAds, adsPosition)
        )
    }

    override fun onStop() {
        super.onStop()
        try {
            currentJob?.cancel(null)
            binding.playButton.setImageResource(R.drawable.ic_play)
            // The progress is saved here so the next queueRemainingNotes call can resume from the
            // same note.
            savedProgress = binding.seekBar.progress
            // The metronome is switched off and both handlers are cleared, so neither ticks while
            // the screen is stopped.
            isMetronomeOn = false
            mainHandler.removeCallbacksAndMessages(null)
            metronomeHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateBackgroundFlip() {
        // A scaleX of -1 mirrors the body images horizontally for left-handed play, and the hand
        // icon changes to match.
        if (!isLeftHanded) {
            binding.guitarBg.scaleX = 1f
            binding.guitarBottom.scaleX = 1f
            binding.flipIcon.setImageResource(R.drawable.ic_hand_right)
        } else {
            binding.guitarBg.scaleX = -1f
            binding.guitarBottom.scaleX = -1f
            binding.flipIcon.setImageResource(R.drawable.ic_hand_left)
        }
    }

    /**
     * The fretboard is rebuilt in the same order as in onCreate, layout first and then style. Old
     * marks are cleared, and mark positions are recalculated for the mirrored view.
     */
    override fun leftHand(leftHanded: Boolean) {
        isLeftHanded = leftHanded
        updateBackgroundFlip()
        setupGuitarView(binding.guitarView, leftHanded)
        applyGuitarStyle()
        binding.noteLayer.removeAllViews()
        binding.guitarView.calculateNoteMark()
    }

    /**
     * A tapped string and fret: its sample plays and its mark shows. An open string has no mark,
     * so the old marks go and its string pulses.
     */
    override fun onNoteClick(string: Int, fret: Int) {
        val note = NoteCatalog.getNote(string, fret)
        // The sample plays at full volume on both channels, once, at normal rate.
        SoundLoader.getSoundPool().play(note.idSound, 1f, 1f, 0, 0, 1f)
        if (fret == 0) {
            binding.noteLayer.removeAllViews()
            // An open string has no mark, so string * 10 maps it to its block of ten; string 3
            // gives 30, which pulses imgString3.
            pulseNoteImage(string * 10)
        } else {
            showNoteMarks(this, arrayListOf(note.idNote))
        }
    }

    fun startRecording() {
        isRecording = true
        recordStartTime = System.currentTimeMillis()
        AdsSDK.preventShowNextOpenResume()
        val count = ThemePreferences.getInstance(this).preferences.getInt("PREF_COUNT_START_RECORD", 0)
        val editor = ThemePreferences.getInstance(this).preferences.edit()
        editor.putInt("PREF_COUNT_START_RECORD", count + 1)
        editor.apply()
        // The event logs the count from before the increment above.
        Tracking.logEvent("record", CountEventParams(count, 3))

        if (isRecording) {
            mediaRecorderUtil = AudioRecorder(this)
            try {
                recordFile = null
                // The file name is the current time in milliseconds with an .aac extension, placed
                // in the external cache directory.
                recordFile = File(externalCacheDir?.absolutePath, "/" + System.currentTimeMillis() + ".aac")
                if (!recordFile!!.exists()) {
                    recordFile?.createNewFile()
                }
                recordFile?.let {
                    // The recorder is prepared with the file path before start is called, and its
                    // own flag is set only after start returns.
                    mediaRecorderUtil.prepare(it.path)
                    System.currentTimeMillis()
                    mediaRecorderUtil.recorder?.start()
                    mediaRecorderUtil.isRecording = true
                }
            } catch (ex: IllegalStateException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // The UI follows the recorder's flag rather than isRecording, so if prepare or start
            // threw, the record button stays visible.
            if (mediaRecorderUtil.isRecording) {
                binding.recordButton.visibility = View.GONE
                binding.recordAnim.visibility = View.VISIBLE
                binding.recordAnim.playAnimation()
                binding.recordAnim.setOnClickListener(GuitarClickListener(this, 11))
            } else {
                binding.recordButton.visibility = View.VISIBLE
                binding.recordAnim.cancelAnimation()
                binding.recordAnim.visibility = View.GONE
            }
        }
    }

    fun stopRecording() {
        // As in startRecording, the event logs the count from before the increment.
        val count = ThemePreferences.getInstance(this).preferences.getInt("PREF_COUNT_END_RECORD", 0)
        val editor = ThemePreferences.getInstance(this).preferences.edit()
        editor.putInt("PREF_COUNT_END_RECORD", count + 1)
        editor.apply()
        Tracking.logEvent("record", CountEventParams(count, 2))
        // mediaRecorderUtil is lateinit and read outside the try, so startRecording must have run
        // before this.
        val recorder = mediaRecorderUtil
        try {
            val mediaRecorder = recorder.recorder
            if (mediaRecorder != null) {
                // The recorder is stopped and then released, and setting it to null means a second
                // call skips this block.
                mediaRecorder.stop()
                mediaRecorder.release()
                recorder.isRecording = false
                recorder.recorder = null
                System.currentTimeMillis()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.recordButton.visibility = View.VISIBLE
        binding.recordAnim.visibility = View.GONE
        // The naming dialog appears only when a recording file was created.
        recordFile?.let { file ->
            // Asks for a name for the new recording.
            val renameDialog = DialogBuilder(this)
            renameDialog.recordListener = this
            val dialog = Dialog(renameDialog.activity as GuitarActivity)
            renameDialog.dialog = dialog
            dialog.setContentView(R.layout.dialog_rename)
            val text = dialog.findViewById<EditText>(R.id.edtName)
            // The dialog cannot be cancelled by touch or back, so it closes only through the
            // confirm or cancel button.
            dialog.setCancelable(false)
            val dialogWindow = dialog.window
            dialogWindow?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogWindow?.setGravity(Gravity.CENTER)
            dialogWindow?.setBackgroundDrawable(null)
            val okView: View = dialog.findViewById<TextView>(R.id.btnConfirm)
            val cancelView: View = dialog.findViewById<TextView>(R.id.btnCancel)
            dialog.findViewById<TextView>(R.id.tvTitle).text = (renameDialog.activity as GuitarActivity).getString(R.string.record_name_title)
            // The name field is filled with the file name minus its extension, so 12345.aac
            // becomes 12345.
            text.setText(file.name.substringBeforeLast("."))
            okView.setOnClickListener(RenameClickListener(text, renameDialog, file, dialog, 0))
            cancelView.setOnClickListener(ClickDispatcher(2, file, dialog))
            // Showing a dialog from a finishing activity can fail on a dead window, so the dialog
            // is shown only while this activity is alive.
            if (!(renameDialog.activity as GuitarActivity).isFinishing) {
                val shownWindow = dialog.window
                if (shownWindow != null) {
                    // The fullscreen and immersive flags are set before show so the dialog does
                    // not bring back the system bars.
                    shownWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    shownWindow.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                }
                dialog.show()
            }
        }
        isRecording = false
    }

    fun resetPlayback() {
        if (player != null) {
            // The pending ticker is dropped before the player is released, so it cannot read a
            // released player.
            mainHandler.removeCallbacksAndMessages(null)
            player?.let {
                it.mediaPlayer?.release()
                it.mediaPlayer = null
            }
        }
        binding.seekBar.progress = 0
        currentJob?.cancel(null)
        binding.noteLayer.removeAllViews()
        AdsSDK.preventShowNextOpenResume()
        Tracking.logEvent("screen_go", ScreenEventParams.guitarPlay)
        // The interstitial ad is shown first, and the callback passed as nextAction continues the
        // action once the ad flow ends.
        InterAds.showInter(
            "inter_screen_guitar_button_play",
            callback = adparams.AdParamsBuilder.build(adsPosition, "adsPosition", adsPosition),
            nextAction = GuitarActionCallback(this, 5)
        )
    }

    override fun setMetronome(tempo: Int, levelMetronome: String, enabled: Boolean) {
        isMetronomeOn = enabled
        // Tempos below 1 are raised to 1, so a tempo of 0 becomes 1.
        bpm = if (tempo < 1) 1 else tempo
        if (enabled) {
            // Earlier ticks are cleared first so that only one tick chain runs.
            metronomeHandler.removeCallbacksAndMessages(null)
            val beats = bpm
            // One beat lasts 60000 ms divided by bpm, so 100 bpm gives 600 ms and 120 bpm gives
            // 500 ms.
            val beatInterval = if (beats == 0) 0L else 60000L / beats
            metronomeHandler.postDelayed(metronomeTick, beatInterval)
        } else {
            metronomeHandler.removeCallbacksAndMessages(null)
        }
    }

    fun updatePlayerUi() {
        // The branch depends on the declaration order of the PlayMode constants, and ordinals
        // other than 0, 1 and 2 change nothing.
        when (playState.ordinal) {
            0 -> {
                binding.playButton.visibility = View.GONE
                binding.seekBar.visibility = View.GONE
                binding.pulseView.visibility = View.GONE
                binding.closeButton.visibility = View.GONE
                binding.homeButton.visibility = View.VISIBLE
                binding.homeButton.setOnClickListener(GuitarClickListener(this, 0))
                binding.recordButton.setOnClickListener(GuitarClickListener(this, 1))
            }

            // Ordinal 1 shows the playback controls and connects seek listener 0 and play click 9
            // without creating a media player.
            1 -> {
                binding.pulseView.isSelected = true
                binding.playButton.visibility = View.VISIBLE
                binding.seekBar.visibility = View.VISIBLE
                binding.pulseView.visibility = View.VISIBLE
                binding.closeButton.visibility = View.VISIBLE
                binding.homeButton.visibility = View.GONE
                binding.seekBar.setOnSeekBarChangeListener(ProgressSeekListener(this, 0))
                binding.playButton.setOnClickListener(GuitarClickListener(this, 9))
            }

            2 -> {
                binding.pulseView.isSelected = true
                binding.playButton.visibility = View.VISIBLE
                binding.seekBar.visibility = View.VISIBLE
                binding.pulseView.visibility = View.VISIBLE
                binding.closeButton.visibility = View.VISIBLE
                binding.homeButton.visibility = View.GONE
                // Each time this branch runs it builds a new holder, with callback 6 attached.
                val holder = MediaHolder()
                holder.callback = GuitarActionCallback(this, 6)
                holder.create()
                player = holder
                holder.create()
                // soundPath takes priority, and altSoundPath is cleared when it is set. The alt
                // branch below runs only when soundPath was null, and it clears soundPath in turn.
                val path = soundPath
                if (path != null) {
                    altSoundPath = null
                    // An empty path skips preparation, so the seek bar and button stay as they
                    // were.
                    if (path.length > 0) {
                        player?.prepare(path)
                        // The seek bar's maximum becomes the track duration in milliseconds, or 0
                        // when no player exists.
                        binding.seekBar.max = player?.mediaPlayer?.duration ?: 0
                        player?.mediaPlayer?.start()
                        binding.playButton.setImageResource(R.drawable.ic_pause)
                        binding.seekBar.setOnSeekBarChangeListener(ProgressSeekListener(this, 1))
                        // The ticker posted here keeps the seek bar in step with playback on the
                        // main handler.
                        mainHandler.post(PlaybackTicker(this, 1))
                    }
                }
                val altPath = altSoundPath
                if (altPath != null) {
                    soundPath = null
                    if (altPath.length > 0 && altPath.length > 0) {
                        player?.prepare(altPath)
                        binding.seekBar.max = player?.mediaPlayer?.duration ?: 0
                        player?.mediaPlayer?.start()
                        binding.playButton.setImageResource(R.drawable.ic_pause)
                        binding.seekBar.setOnSeekBarChangeListener(ProgressSeekListener(this, 2))
                        mainHandler.post(PlaybackTicker(this, 1))
                    }
                }
                binding.playButton.setOnClickListener(GuitarClickListener(this, 10))
            }
        }
    }

    fun playGroupedNotes(items: List<NoteEvent>?) {
        // Notes sharing the same time are played together.
        val groups = items?.groupBy { it.tick }?.values?.toList()

        if (showPlayIcon) {
            binding.playButton.setImageResource(R.drawable.ic_pause)
        }

        if (!groups.isNullOrEmpty()) {
            // The coroutine runs on the main dispatcher in its own scope and is stopped only
            // through currentJob.
            currentJob = CoroutineScope(Dispatchers.Main).launch {
                playNotes(groups, this@GuitarActivity)
            }
        }
    }

    fun queueRemainingNotes() {
        // Any running note job is cancelled first so that two note sequences never play at once.
        currentJob?.cancel(null)
        currentJob = null

        // Resumes from the note after the saved seek position.
        if (NoteCatalog.indexOfProgress(savedProgress, noteTicks) != -1) {
            var currentIndex: Int =
                NoteCatalog.indexOfProgress(savedProgress, noteTicks)

            // Index 0 starts from the first note, and any other match starts from the next note,
            // so a match at 4 resumes at 5.
            if (currentIndex == 0) {
                currentIndex = 0
            } else {
                currentIndex =
                    NoteCatalog.indexOfProgress(savedProgress, noteTicks) + 1
            }

            // The tail is taken only when the start index is below the source list size, and it
            // ends at that size.
            if (allItems != null && currentIndex < (sourceList?.size ?: 0)) {
                remainingItems = allItems?.subList(currentIndex, sourceList?.size ?: 0)
            }

            // If no tail was taken, the full list is played, or an empty list when there are no
            // items.
            var toneResourceList: List<NoteEvent> = remainingItems ?: allItems ?: arrayListOf()
            playGroupedNotes(toneResourceList)

        } else {
            playGroupedNotes(allItems)
        }
    }

    fun pulseNoteImage(i: Int) {
        // Values outside 0 to 59 pulse nothing.
        when (i) {
            in 0..9 -> animateImage(imgString0)
            in 10..19 -> animateImage(imgString1)
            in 20..29 -> animateImage(imgString2)
            in 30..39 -> animateImage(imgString3)
            in 40..49 -> animateImage(imgString4)
            in 50..59 -> animateImage(imgString5)
        }
    }

    fun animateImage(view: ImageView) {
        // The pulse animation is loaded once and then shared by every string view.
        if (pulseAnimation == null) {
            pulseAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.guitar_string_pulse)
        }
        view.startAnimation(pulseAnimation)
        // After 200 ms the animation is cleared in lifecycleScope, so the clearing is cancelled
        // along with the activity.
        lifecycleScope.launch {
            delay(200)
            view.clearAnimation()
        }
    }

    fun setupGuitarView(view: GuitarView, leftHanded: Boolean) {
        // This sets six strings, with their thickness taken from the thin and thick dimension
        // resources.
        view.setupGuitarStrings(6, 3, R.dimen.guitar_string_thin, R.dimen.guitar_string_thick)

        view.setFretZero(ResourceImage(R.drawable.guitar_fret_zero))
        view.setFret0(ResourceImage(R.drawable.guitar_fretboard))
        view.setNut(ResourceImage(R.drawable.guitar_nut))
        view.setFrets(ResourceImage(R.drawable.guitar_frets))

        view.setFretWidth(15f)
        view.setNutWidth(25f)
        view.setLeftHanded(leftHanded)
        view.setLastFretPadding(15f)

        ContextCompat.getColor(this, R.color.guitar_inlay)
        view.setFretboardInlay(Inlay(0, 0))
        // These fret numbers are passed to the view as its bound frets.
        view.setBoundFrets(listOf(4, 6, 8, 10, 13))

        // requestLayout and invalidate make the view measure and draw again with the new settings.
        view.requestLayout()
        view.invalidate()
    }

    fun showGuideIfNeeded() {
        // The preference defaults to true, so the guide is posted on the first visit until
        // something clears it.
        if (ThemePreferences.getInstance(this).preferences.getBoolean("PREF_SHOW_GUIDE_GUITAR", true)) {
            binding.guideButton.post(TutorialOverlayTask(this, 1))
        }
    }

    fun applyGuitarStyle() {
        val listTheme = ThemeLoader.getListThemeNew(this)
        // The saved style index, 0 by default, is matched against each theme's id, and if several
        // themes share that id, the last one wins.
        val preferredThemeIndex = ThemePreferences.getInstance(this).preferences.getInt("PREF_GUITAR_STYLE", 0)

        for (item in listTheme) {
            if (preferredThemeIndex == item.id) {
                // Action loading background guitar top
                Glide.with(this)
                    .load(resources.getIdentifier(item.bgGuitarTop, "drawable", packageName))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.guitarBg)

                // Action loading background guitar bottom
                Glide.with(this)
                    .load(resources.getIdentifier(item.bgGuitarBottom, "drawable", packageName))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.guitarBottom)

                // Action loading background guitar note
                val idFret = resources.getIdentifier(item.bgFret, "drawable", packageName)
                // Only the fret0 image is replaced, so the rest of what setupGuitarView set stays
                // in place.
                binding.guitarView.setFret0(ResourceImage(idFret))
                binding.guitarView.requestLayout()
                binding.guitarView.invalidate()
            }
        }
    }
}
