/*
 * Handles two drum-screen buttons: action 0 logs a move to home and leaves through the activity's
 * exit ad, and any other action opens a drum app's store listing.
 */
package app.actions

import android.content.Intent
import android.net.Uri
import android.view.View
import com.pririria.guitarinstrumenst.ui.activities.DrumActivity
import com.tech.libAds.utils.Tracking

class DrumClickListener(val activity: DrumActivity, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                Tracking.logEvent("screen_go",ScreenEventParams.drumHome)
                activity.showExitAd()
            }else -> {
                Tracking.logEvent("DRUM_CLICK_DRUM_FULL_VERSION")
                // The intent is pinned to the Play Store package; if that app is missing,
                // startActivity throws and the catch below turns the tap into a no-op.
                try {
                    val str = "https://play.google.com/store/apps/details?id=" + "com.realdrum.drumset.drumapp.beatmaker.music.instruments.drumkit"
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(str)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.setPackage("com.android.vending")
                    activity.startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }
    }
}
