package app.actions

import android.view.View
import app.analytics.AnalyticsHelper
import app.helpers.AdParamsBuilder
import com.pririria.guitarinstrumenst.ui.activities.HomeActivity
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking

/**
 * Each home button shows its own interstitial placement. After the ad, HomeNavigationAction runs
 * with that button's code.
 */
internal class HomeButtonClickListener(
    private val activity: HomeActivity,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any index outside 0..4, negative included, is treated as the guitar button and gets code
        // 5.
        when (index) {
            0 -> {
                // Only the purchase button logs a screen_go event; the other buttons use
                // AnalyticsHelper.logClick.
                Tracking.logEvent("screen_go", ScreenEventParams.homePremium)
                InterAds.showInter(
                    spositionInter = "inter_screen_home_button_purchase",
                    params = AdParamsBuilder.build(activity.adsPosition, "adsPosition", activity.adsPosition),
                    action = HomeNavigationAction(activity, 0)
                )
            }
            1 -> {
                AnalyticsHelper.logClick()
                InterAds.showInter(
                    spositionInter = "inter_screen_home_button_menu",
                    params = AdParamsBuilder.build(activity.adsPosition, "adsPosition", activity.adsPosition),
                    action = HomeNavigationAction(activity, 1)
                )
            }
            2 -> {
                AnalyticsHelper.logClick()
                InterAds.showInter(
                    spositionInter = "inter_screen_home_button_piano",
                    params = AdParamsBuilder.build(activity.adsPosition, "adsPosition", activity.adsPosition),
                    action = HomeNavigationAction(activity, 2)
                )
            }
            3 -> {
                AnalyticsHelper.logClick()
                InterAds.showInter(
                    spositionInter = "inter_screen_home_button_drum",
                    params = AdParamsBuilder.build(activity.adsPosition, "adsPosition", activity.adsPosition),
                    action = HomeNavigationAction(activity, 3)
                )
            }
            4 -> {
                AnalyticsHelper.logClick()
                InterAds.showInter(
                    spositionInter = "inter_screen_home_button_theme",
                    params = AdParamsBuilder.build(activity.adsPosition, "adsPosition", activity.adsPosition),
                    action = HomeNavigationAction(activity, 4)
                )
            }
            else -> {
                AnalyticsHelper.logClick()
                InterAds.showInter(
                    spositionInter = "inter_screen_home_button_guitar",
                    params = AdParamsBuilder.build(activity.adsPosition, "adsPosition", activity.adsPosition),
                    action = HomeNavigationAction(activity, 5)
                )
            }
        }
    }
}
