/*
 * Runs one of several follow-up actions on a GuitarActivity, chosen by the integer index given at
 * construction, as a no-argument function that other code can invoke later. InterAds.showInter
 * receives instances as its nextAction, so closing the screen, going home or opening the style
 * picker happens after the interstitial step; index 4 chains index 1 the same way. The close
 * actions read the launching intent's extras to decide whether Home must be rebuilt as a fresh
 * task before finish(). Every branch touches views or starts activities, so Android requires
 * invoke() to run on the main thread.
 */
package app.actions

import android.content.Intent
import android.view.View
import app.ads.ThemePreferences
import dialogs.RateDialog
import adparams.AdParamsBuilder
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.activities.ChooseSongActivity
import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity
import com.pririria.guitarinstrumenst.ui.activities.HomeActivity
import com.pririria.guitarinstrumenst.ui.activities.StyleGuitarActivity
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking

/**
 * index picks the branch in invoke(); values 0 to 5 have their own branches, and any other value,
 * negative included, resets the song progress and the play icon.
 */
class GuitarActionCallback(
    val activity: GuitarActivity,
    val index: Int
) : () -> Unit {

    override operator fun invoke() {
        when (index) {
            0 -> { //Hướng dẫn
                // Shows the guide through the activity, then hides the intro overlay so it no
                // longer covers the screen.
                activity.showGuideIfNeeded()
                activity.binding.introLayout.container.visibility = View.GONE
            }

            1 -> { // Close the screen, reopening Home when started from a notification, welcome or theme screen
                // A missing intent and a missing extra both count as false through the elvis
                // fallback.
                val isFromNotification =
                    activity.intent?.getBooleanExtra("EXTRA_NOTIFY", false)
                        ?: false
                val isFromWelcome = activity.intent?.getBooleanExtra("EXTRA_WELCOME", false) ?: false
                val isFromThemeSuccess =
                    activity.intent?.getBooleanExtra("EXTRA_THEME_SUCCESS", false) ?: false

                // One true flag is enough: a launch from a notification with EXTRA_NOTIFY true
                // rebuilds Home even when the other two extras are absent.
                if (isFromNotification ||
                    isFromWelcome ||
                    isFromThemeSuccess
                ) {
                    val homeIntent = Intent(activity, HomeActivity::class.java)
                    // NEW_TASK with CLEAR_TASK wipes the current task, this activity included, so
                    // Home becomes the only screen and Back from it leaves the app instead of
                    // returning here.
                    homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(homeIntent)
                }
                // finish() runs in every case; with no flag set, the user returns to whatever
                // screen launched this one.
                activity.finish()
            }

            2 -> {
                // The same test as index 1, written with explicit null checks; a null intent
                // short-circuits to false before getBooleanExtra is reached.
                val isFromNotification = activity.intent != null && activity.intent.getBooleanExtra(
                    "EXTRA_NOTIFY", false
                )
                val isFromWelcome = activity.intent != null && activity.intent.getBooleanExtra(
                    "EXTRA_WELCOME", false
                )
                val isFromThemeSuccess =
                    activity.intent != null && activity.intent.getBooleanExtra(
                        "EXTRA_THEME_SUCCESS", false
                    )

                if (isFromNotification ||
                    isFromWelcome ||
                    isFromThemeSuccess
                ) {
                    activity.startActivity(
                        Intent(activity, HomeActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    )
                }

                activity.finish()
            }

            3 -> { // Open the guitar style screen
                // When styleLauncher is null, nothing opens.
                activity.styleLauncher?.launch(
                    Intent(
                        activity,
                        StyleGuitarActivity::class.java
                    )
                )
            }

            4 -> { // Back: rate prompt or exit interstitial
                // The back event is logged before the branch, so it is recorded even when the
                // press only stops a recording.
                Tracking.logEvent("screen_go", ScreenEventParams.guitarPhoneBack)

                // While recording, Back only stops the recording and stays on the screen; a later
                // press takes the other paths.
                if (activity.isRecording) {
                    activity.stopRecording()
                } else {
                    // The rate dialog appears only when the activity asks for it and PREF_RATE_APP
                    // is still false, so a user who has already rated goes straight to the exit
                    // interstitial.
                    if (activity.showRatePrompt && !ThemePreferences.Companion.getInstance(activity).preferences.getBoolean(
                            "PREF_RATE_APP",
                            false
                        )
                    ) {
                        // The dialog size is half the content layout's current width in pixels,
                        // e.g. 1080 gives 540; a view that has not been laid out yet reports width
                        // 0.
                        val rateSize: Int = activity.binding.contentLayout.width / 2
                        RateDialog(activity, rateSize, GuitarActivityHolder(activity)).show()
                    } else {
                        val pos = activity.adsPosition
                        // Index 1 is the next action, so after the interstitial step the screen
                        // closes under the same Home-rebuild rule.
                        InterAds.showInter(
                            "inter_exit_screen_guitar",
                            callback = AdParamsBuilder.build(pos, "adsPosition", pos),
                            nextAction = GuitarActionCallback(
                                activity,
                                1
                            )
                        )
                    }
                }

            }

            5 -> { // Open the song list
                // When chooseSongLauncher is null, nothing opens.
                activity.chooseSongLauncher?.launch(
                    Intent(
                        activity,
                        ChooseSongActivity::class.java
                    )
                )
            }

            else -> {
                // Reset song progress
                activity.binding.songProgress.progress = 0
                // R.drawable.not is the icon GuitarClickListener also sets on pause, so the button
                // shows the not-playing state.
                activity.binding.playPauseButton.setImageResource(R.drawable.not)
            }
        }
    }

}
