/*
 * Handles the two buttons on the theme-applied screen: action 0 logs a move to home and runs the
 * exit interstitial, and any other action shows an interstitial and then navigates with
 * ThemeSuccessNavigator kind 0.
 */
package app.actions

import adparams.AdParamsBuilder
import android.view.View
import com.pririria.guitarinstrumenst.ui.activities.ApplyThemeSuccessActivity
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking

class ApplyThemeClickListener(val activity: ApplyThemeSuccessActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when(action) {

            0 -> {
                Tracking.logEvent("screen_go",ScreenEventParams.themeSuccessToHome)
                activity.showExitInterAd()
            }
            else -> {
                // Navigation runs in the ad callback, so it waits until the interstitial is done.
                InterAds.showInter(
                    "inter_screen_apply_theme_success_button_guitar",
                    callback = AdParamsBuilder.build(activity.adsPosition, "adsPosition", activity.adsPosition)
                ) {
                    ThemeSuccessNavigator(activity,0).invoke()
                }
            }
        }
    }

}
