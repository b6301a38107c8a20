package app.actions

import com.pririria.guitarinstrumenst.ui.activities.LanguageActivity
import com.tech.libAds.utils.Tracking

/**
 * Serves as a no-argument function that InterAds can run as a next action. Index 0 logs and
 * finishes the activity. Index 1 logs only when the screen came from the menu, then shows the exit
 * ad. Any other index opens the next screen.
 */
internal class LanguageMenuAction(private val activity: LanguageActivity, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                Tracking.logEvent("LANGUAGE_CLICK_BACK_IN_MENU")
                activity.finish()
            }
            1 -> {
                if (activity.fromMenu) {
                    Tracking.logEvent("screen_go", ScreenEventLogger.languagePhoneBack)
                }
                activity.showExitAd()
            }
            else -> {
                activity.openNextScreen()
            }
        }
    }
}
