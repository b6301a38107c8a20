/*
 * Routes clicks from the guitar screen's buttons to behavior on GuitarActivity, with each listener
 * instance fixed to one action number at construction. Most branches check activity.isRecording
 * first, so a press during a recording only stops it. The permission branches store on the
 * activity whether a grant should lead into recording, and when the request was made, before
 * asking. The navigation buttons log a Tracking event and go through InterAds.showInter with a
 * GuitarActionCallback as nextAction, so the move itself happens in that callback. The playback
 * buttons switch playPauseButton between the not and pause drawables and cancel or restart the
 * activity's coroutine job.
 */
package app.actions

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ads.DialogActionListener
import app.ads.PlayMode
import app.ads.ThemePreferences
import adparams.AdParamsBuilder
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import dialogs.DialogBuilder
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking

/**
 * action selects the branch in onClick; 0 to 10 have branches, 2 does nothing, and any other value
 * stops recording.
 */
class GuitarClickListener(
    val activity: GuitarActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {
            0 -> { // Play from the start, or stop an active recording
                if (activity.isRecording) {
                    activity.stopRecording()
                } else {
                    // Playback needs no follow-up after a grant, unlike the record button, which
                    // sets this to true.
                    activity.resumeAfterGrant = false
                    // Without storage permission, playback does not start on this press; the press
                    // only stores the request time and asks for permission.
                    if (activity.hasStoragePermission()) {
                        activity.resetPlayback()
                    } else {
                        activity.storageRequestTime = System.currentTimeMillis()
                        activity.requestStoragePermission()
                    }
                }
            }

            1 -> { // Sau khi bấm vào nút ghi âm
                Tracking.logEvent("button_click", ScreenEventParams.guitarRec)
                // Suppresses the next app-open ad on resume, because a permission dialog sends the
                // activity through pause and resume.
                AdsSDK.preventShowNextOpenResume()
                activity.resumeAfterGrant = true
                // Recording needs both permissions: audio is checked first, storage second, and
                // startRecording runs only when both are held.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    if (activity.hasStoragePermission()) {
                        activity.startRecording()
                    } else {
                        activity.storageRequestTime = System.currentTimeMillis()
                        activity.requestStoragePermission()
                    }
                } else {
                    activity.audioRequestTime = System.currentTimeMillis()
                    AdsSDK.preventShowNextOpenResume()

                    // 2654 is the request code that the permission result comes back under; this
                    // request covers audio only, and storage is not asked for here.
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        2654
                    )
                }
            }

            // No behavior: a click with this action number is ignored.
            2 -> {
            }

            3 -> { // Show or close the guide
                // isGuideShown decides the toggle; closing empties guideContainer before hiding
                // it, so no guide views stay attached.
                if (activity.isGuideShown) {
                    activity.binding.guideContainer.removeAllViews()
                    activity.binding.guideContainer.visibility = View.GONE
                } else {
                    // post queues TutorialOverlayTask with mode 2 on the main thread, to run after
                    // the current click handling returns.
                    activity.binding.menuBar.post(
                        TutorialOverlayTask(
                            activity,
                            2
                        )
                    )

                    // apply() writes
                    // asynchronously, so the guide flag is saved without blocking the click.
                    val editor = ThemePreferences.getInstance(activity).preferences.edit()
                    // The flag is cleared on every manual open, whether or not it was already
                    // false.
                    editor.putBoolean("PREF_SHOW_GUIDE_GUITAR", false)
                    editor.apply()

                }
            }

            4 -> { // Đỗi chế độ ngồi phải/trái
                Tracking.logEvent("button_click", ScreenEventParams.guitarChooseHand)
                // The builder carries the dialog and uses the activity as leverListener, so the
                // DialogActionListener attached to each option can reach both.
                val builder = DialogBuilder(activity)
                val isLeftHanded = activity.isLeftHanded
                val dialog = Dialog(builder.context as Activity)
                builder.dialog = dialog
                builder.leverListener = activity
                dialog.setContentView(R.layout.dialog_hand)
                dialog.setCancelable(true)
                val window: Window? = dialog.window
                // Wrap-content size, centered, with no window background, so only the layout's own
                // shapes show.
                window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window?.setGravity(Gravity.CENTER)
                window?.setBackgroundDrawable(null)
                val firstOption = dialog.findViewById<View>(R.id.handLeft)
                val secondOption = dialog.findViewById<View>(R.id.handRight)
                // The selected background marks the current hand: handLeft when left-handed,
                // handRight otherwise.
                if (isLeftHanded) {
                    secondOption.setBackgroundResource(R.drawable.bg_hand_normal)
                    firstOption.setBackgroundResource(R.drawable.bg_hand_selected)
                } else {
                    secondOption.setBackgroundResource(R.drawable.bg_hand_selected)
                    firstOption.setBackgroundResource(R.drawable.bg_hand_normal)
                }
                // Option numbers 1 and 2 go to DialogActionListener for handLeft and handRight
                // respectively.
                firstOption.setOnClickListener(DialogActionListener(dialog, builder, 1))
                secondOption.setOnClickListener(DialogActionListener(dialog, builder, 2))
                // Showing a dialog over a finishing activity can throw BadTokenException, so the
                // dialog is not shown in that case.
                if (!(builder.context as Activity).isFinishing) {
                    // Full-screen, immersive dialog window
                    val dialogWindow = dialog.window
                    if (dialogWindow != null) {
                        // The flags are set before show(), so the dialog opens already full screen
                        // with the system bars hidden.
                        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        dialogWindow.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    }
                    dialog.show()
                }
            }

            5 -> { // Toggle full screen
                // Layout changes are blocked while recording; in that case the else branch only
                // shows a toast.
                if (!activity.isRecording) {
                    activity.isFullScreen = !activity.isFullScreen

                    if (activity.isFullScreen) {
                        activity.binding.fullScreenButton.setImageResource(R.drawable.fullscreen2)

                        activity.binding.optionsBar.visibility = View.GONE
                        activity.binding.menuBar.visibility = View.GONE
                        activity.binding.sideMenu.visibility = View.GONE
                        activity.binding.recordBar.visibility = View.GONE
                        activity.binding.playPauseButton.visibility = View.GONE
                        activity.binding.songProgress.visibility = View.GONE
                        activity.binding.songInfo.visibility = View.GONE
                        activity.binding.noteBar.visibility = View.GONE
                        activity.binding.bottomBar.visibility = View.GONE
                        activity.binding.topBar.visibility = View.GONE

                        if ((activity.playState == PlayMode.LESSON_NOTE_BY_NOTE) || (activity.playState == PlayMode.SONG_DEVICE)) {
                            activity.binding.playPauseButton.visibility = View.GONE
                            activity.binding.songProgress.visibility = View.GONE
                            activity.binding.songInfo.visibility = View.GONE
                        }
                        Tracking.logEvent("button_click", ScreenEventParams.guitarFullScreen)
                    } else {
                        Tracking.logEvent("button_click", ScreenEventParams.guitarUnfullScreen)
                        activity.binding.topBar.visibility = View.VISIBLE

                        activity.binding.fullScreenButton.setImageResource(R.drawable.fullscreen1)

                        activity.binding.optionsBar.visibility = View.VISIBLE
                        activity.binding.menuBar.visibility = View.VISIBLE
                        activity.binding.sideMenu.visibility = View.VISIBLE
                        activity.binding.recordBar.visibility = View.VISIBLE
                        activity.binding.bottomBar.visibility = View.VISIBLE
                        activity.binding.noteBar.visibility = View.VISIBLE

                        // Song controls come back only in LESSON_NOTE_BY_NOTE or SONG_DEVICE, and
                        // then noteBar is hidden again after being shown above; in other modes
                        // playPauseButton, songProgress and songInfo stay hidden.
                        if ((activity.playState == PlayMode.LESSON_NOTE_BY_NOTE) || (activity.playState == PlayMode.SONG_DEVICE)) {
                            activity.binding.playPauseButton.visibility = View.VISIBLE
                            activity.binding.songProgress.visibility = View.VISIBLE
                            activity.binding.songInfo.visibility = View.VISIBLE
                            activity.binding.noteBar.visibility = View.GONE
                        }
                    }
                    // The neck's height changed: the string images move to its new string places.
                    activity.binding.guitarView.post(TutorialOverlayTask(activity, 0))
                } else Toast.makeText(
                    activity,
                    activity.getString(R.string.blocking_function_mess),
                    Toast.LENGTH_SHORT
                ).show()
            }

            6 -> { // Home button, behind an interstitial
                // The event is logged before the recording check, so stopping a recording also
                // counts as a home event.
                Tracking.logEvent("screen_go", ScreenEventParams.guitarHome)
                if (activity.isRecording) {
                    activity.stopRecording()
                } else {
                    // Index 2 of GuitarActionCallback closes the screen after the interstitial
                    // step, first rebuilding Home when the screen was launched from a
                    // notification, welcome or theme screen.
                    val pos = activity.adsPosition
                    InterAds.showInter(
                        "inter_screen_guitar_button_home",
                        callback = AdParamsBuilder.build(pos, "adsPosition", pos),
                        nextAction = GuitarActionCallback(
                            activity,
                            2
                        )
                    )
                }
            }

            7 -> { // Guitar style button, behind an interstitial
                Tracking.logEvent("screen_go", ScreenEventParams.guitarStyle)
                if (activity.isRecording) {
                    activity.stopRecording()
                } else {
                    val pos = activity.adsPosition
                    // Index 3 then launches StyleGuitarActivity through styleLauncher.
                    InterAds.showInter(
                        "inter_screen_guitar_button_style",
                        callback = AdParamsBuilder.build(pos, "adsPosition", pos),
                        nextAction = GuitarActionCallback(
                            activity,
                            3
                        )
                    )
                }
            }

            8 -> {
                Tracking.logEvent("GUITAR_CLICK_PLAY")
                if (activity.isRecording) {
                    activity.stopRecording()
                } else {
                    // 1. cancel previous job
                    activity.currentJob?.cancel(null)
                    // 2. start new playback from beginning
                    activity.resetPlayback()
                }
            }

            9 -> { //Chọn icon pause
                // The running note job is cancelled on both pause and continue; continue then
                // calls queueRemainingNotes.
                activity.currentJob?.cancel(null)
                // showPlayIcon true means playback is running and this press pauses it; the
                // progress bar value, e.g. 37, is kept in savedProgress.
                if(activity.showPlayIcon){
                    Tracking.logEvent("button_click", ScreenEventParams.guitarPause)
                    activity.currentJob?.cancel(null)
                    activity.binding.playPauseButton.setImageResource(R.drawable.not)
                    activity.savedProgress = activity.binding.songProgress.progress
                }else{
                    Tracking.logEvent("button_click", ScreenEventParams.guitarContinueSong)
                    activity.binding.playPauseButton.setImageResource(R.drawable.pause)
                    activity.queueRemainingNotes()
                }
                // The flag flips after the branch, so the next press takes the other path.
                activity.showPlayIcon = !activity.showPlayIcon
            }

            10 -> { // Pause or resume the media player
                // The player pauses only when it exists and is playing; a null or stopped player
                // falls to the resume branch, where the null-checked calls skip start() if player
                // or mediaPlayer is null.
                if (activity.player != null && activity.player?.mediaPlayer?.isPlaying == true) {
                    activity.player?.mediaPlayer?.pause()
                    activity.binding.playPauseButton.setImageResource(R.drawable.not)
                    Tracking.logEvent("button_click", ScreenEventParams.guitarNamePause)
                } else {
                    Tracking.logEvent("button_click", ScreenEventParams.guitarNameContinueSong)
                    // PlaybackTicker mode 1 is posted to mainHandler before start(); because it is
                    // posted, it runs after this click returns, by which time the player has
                    // started.
                    activity.mainHandler.post(PlaybackTicker(activity, 1))
                    activity.player?.mediaPlayer?.start()
                    activity.binding.playPauseButton.setImageResource(R.drawable.pause)
                }
            }

            else -> {
                // Any unlisted action number stops recording without checking isRecording.
                activity.stopRecording()
            }
        }
    }
}
