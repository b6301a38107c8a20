/*
 * Handles the clicks on the language screen. Index 0 shows the exit ad. Any other index applies
 * the chosen language. It reads the activity's selected index, stores that language in shared
 * preferences, and then routes based on fromMenu and unusedFlag.
 */
package app.actions

import android.view.View
import android.widget.Toast
import app.ads.ThemePreferences
import adparams.AdParamsBuilder
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.activities.LanguageActivity
import com.tech.libAds.ad.inter.InterAds

internal class LanguageClickListener(
    private val activity: LanguageActivity,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                activity.showExitAd()
            }
            else -> {
                val languae =
                    if (activity.selectedIndex in 0 until activity.languages.size) {
                        activity.languages[activity.selectedIndex].languae
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.language_please_choose),
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }
                // apply updates the in-memory preferences right away and writes them to disk
                // asynchronously.
                val editor = ThemePreferences.getInstance(activity).preferences.edit()
                editor.putString("PREF_LANGUAGE", languae)
                editor.apply()
                // Outside the menu flow, the ad's next action is LanguageMenuAction with index 2,
                // which calls openNextScreen.
                if (!activity.fromMenu) {
                    InterAds.showInter(
                        nameSpace = "inter_screen_language_button_apply",
                        callback = AdParamsBuilder.build(activity.screenKey, "adsPosition", activity.screenKey),
                        nextAction = LanguageMenuAction(activity, 2)
                    )
                } else if (activity.unusedFlag) {
                    activity.openNextScreen()
                } else {
                    // Reached when the screen was opened from the menu and unusedFlag is false.
                    activity.finish()
                }
            }
        }
    }
}
