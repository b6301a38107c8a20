package core

import android.app.Activity
import android.content.Intent
import app.actions.PremiumEventParams
import app.actions.ScreenEventLogger
import app.ads.ThemePreferences
import com.pririria.guitarinstrumenst.ui.activities.HomeActivity
import com.pririria.guitarinstrumenst.ui.activities.LanguageActivity
import com.tech.libAds.utils.Tracking

/**
 * What a screen does next, picked by [kind]: 12 and 13 are the purchase screens' phone back,
 * 14 leaves the splash, 15 closes the guitar style screen after its exit ad.
 */
class ActivityCallback(val activity: Activity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> {
                Tracking.logEvent("screen_go", ScreenEventLogger.premiumPhoneBack)
                activity.finish()
            }
            13 -> {
                Tracking.logEvent("screen_go", PremiumEventParams.PREMIUM_LANDSCAPE_PHONE_BACK)
                activity.finish()
            }
            14 -> {
                // Language comes first until its Apply clears IS_FIRST_TIME_LAUNCH; later launches
                // go straight Home.
                val firstLaunch = ThemePreferences.getInstance(activity).preferences
                    .getBoolean("IS_FIRST_TIME_LAUNCH", true)
                if (firstLaunch) {
                    Tracking.logEvent("screen_go", PremiumEventParams.SPLASH_LANGUAGE)
                    activity.startActivity(Intent(activity, LanguageActivity::class.java))
                } else {
                    activity.startActivity(Intent(activity, HomeActivity::class.java))
                }
                activity.finish()
            }
            else -> activity.finish()
        }
    }
}
