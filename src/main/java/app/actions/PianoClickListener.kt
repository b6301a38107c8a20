/*
 * Maps the action code given at construction to one piano-screen button: leave through the exit
 * ad, open a full piano app's store listing, change how many keys are visible, shift the key range
 * either way, or, for any unlisted code, toggle the note labels. Each branch logs a tracking event
 * next to its change, and every view change goes through the activity's binding.
 */
package app.actions

import android.content.Intent
import android.net.Uri
import android.view.View
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.activities.PianoActivity
import com.tech.libAds.utils.Tracking

class PianoClickListener(val activity: PianoActivity, val action: Int) :
    View.OnClickListener {
    /**
     * Codes 0 to 5 are named; any other value, such as 6, falls through to the label toggle in the
     * else branch.
     */
    companion object {
        const val ACTION_BACK = 0
        const val ACTION_DOWNLOAD = 1
        const val ACTION_SIZE_MINUS = 2
        const val ACTION_SIZE_PLUS = 3
        const val ACTION_NEXT_RANGE = 4
        const val ACTION_PREVIOUS = 5
    }

    override fun onClick(view: View) {
        when (action) {
            ACTION_BACK -> {
                Tracking.logEvent("screen_go",ScreenEventLogger.pianoHome)
                activity.showExitAd()
            }
            ACTION_DOWNLOAD-> {
                Tracking.logEvent("PIANO_CLICK_PIANO_FULL")
                // Opening the listing through the Play Store package throws when that app is
                // missing; the exception is caught and the tap does nothing.
                try {
                    val str = "https://play.google.com/store/apps/details?id=" + "com.pianokeyboard.learnpiano.playmusic.instrument"
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(str)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.setPackage("com.android.vending")
                    activity.startActivity(intent)
                } catch (e: Exception) {
                }
            }
            ACTION_SIZE_MINUS->{
                // Size minus adds one visible key, so each key is drawn narrower, and size plus
                // removes one; no bound is applied here.
                activity.binding.pianoView.visibleKeys += 1
                Tracking.logEvent("button_click", ScreenEventLogger.pianoSizeMinus)
            }
            ACTION_SIZE_PLUS->{
                activity.binding.pianoView.visibleKeys += -1
                Tracking.logEvent("button_click", ScreenEventLogger.pianoSizePlus)
            }
            ACTION_NEXT_RANGE->{
                activity.binding.pianoView.nextRange()
                Tracking.logEvent("button_click", ScreenEventLogger.pianoNextRange)
            }
            ACTION_PREVIOUS->{
                activity.binding.pianoView.previousRange()
                Tracking.logEvent("button_click", ScreenEventLogger.pianoPrevious)
            }
            else -> {
                // noteLabelsShown holds the label state here. The icon, the piano view and the logged
                // event are all set from the same new value, so they cannot disagree.
                if (activity.noteLabelsShown) {
                    activity.noteLabelsShown = false
                    activity.binding.labelToggle.setImageResource(R.drawable.ic_hidden)
                    activity.binding.pianoView.setLabelNote(activity.noteLabelsShown)
                    Tracking.logEvent("button_click", ScreenEventLogger.pianoHideNotes)
                } else {
                    activity.noteLabelsShown = true
                    activity.binding.labelToggle.setImageResource(R.drawable.ic_real_piano_show)
                    activity.binding.pianoView.setLabelNote(activity.noteLabelsShown)
                    Tracking.logEvent("button_click", ScreenEventLogger.pianoShowNotes)
                }
            }
        }
    }
}
