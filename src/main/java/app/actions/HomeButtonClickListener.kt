/*
 * Turns a home-screen button click into an interstitial ad request. The index given at
 * construction picks both the ad namespace and the index passed to HomeNavigationAction, which
 * InterAds receives as the next action. Index 0 logs a screen_go event through Tracking. Every
 * other index logs through AnalyticsHelper.logClick, and indexes above 4 or below 0 share the
 * guitar branch.
 */
package app.actions

import android.view.View
import analytics.AnalyticsHelper
import adparams.AdParamsBuilder
import com.pririria.guitarinstrumenst.ui.activities.HomeActivity
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking

/**
 * Each button gets its own instance, and the index stays fixed for the listener's lifetime.
 */
internal class HomeButtonClickListener(
    private val activity: HomeActivity,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // Only the index 0 branch sends a named event with parameters; the others call the
                // parameterless logClick.
                Tracking.logEvent("screen_go", ScreenEventParams.homePremium)
                // Every branch builds the callback the same way, with activity.adsPosition passed
                // as both the first and the third argument.
                InterAds.showInter(
                    nameSpace = "inter_screen_home_button_purchase",
                    callback = AdParamsBuilder.build(activity.adsPosition, "adsPosition", activity.adsPosition),
                    nextAction = HomeNavigationAction(activity, 0)
                )
            }
            1 -> {
                AnalyticsHelper.logClick()
                InterAds.showInter(
                    nameSpace = "inter_screen_home_button_menu",
                    callback = AdParamsBuilder.build(activity.adsPosition, "adsPosition", activity.adsPosition),
                    nextAction = HomeNavigationAction(activity, 1)
                )
            }
            2 -> {
                AnalyticsHelper.logClick()
                InterAds.showInter(
                    nameSpace = "inter_screen_home_button_piano",
                    callback = AdParamsBuilder.build(activity.adsPosition, "adsPosition", activity.adsPosition),
                    nextAction = HomeNavigationAction(activity, 2)
                )
            }
            3 -> {
                AnalyticsHelper.logClick()
                InterAds.showInter(
                    nameSpace = "inter_screen_home_button_drum",
                    callback = AdParamsBuilder.build(activity.adsPosition, "adsPosition", activity.adsPosition),
                    nextAction = HomeNavigationAction(activity, 3)
                )
            }
            4 -> {
                AnalyticsHelper.logClick()
                InterAds.showInter(
                    nameSpace = "inter_screen_home_button_theme",
                    callback = AdParamsBuilder.build(activity.adsPosition, "adsPosition", activity.adsPosition),
                    nextAction = HomeNavigationAction(activity, 4)
                )
            }
            else -> {
                // An index of 5, 7 or -1 reaches this branch, and all of them forward 5 rather
                // than the original index, so they behave the same way.
                AnalyticsHelper.logClick()
                InterAds.showInter(
                    nameSpace = "inter_screen_home_button_guitar",
                    callback = AdParamsBuilder.build(activity.adsPosition, "adsPosition", activity.adsPosition),
                    nextAction = HomeNavigationAction(activity, 5)
                )
            }
        }
    }
}
