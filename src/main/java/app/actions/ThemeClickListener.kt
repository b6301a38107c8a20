/*
 * Handles the theme screen's back and apply buttons. Back logs the tap and exits through an
 * interstitial. Apply saves the selected theme's id under PREF_THEME_APP and logs it. It then
 * shows the apply interstitial and navigates, or simply exits, depending on themePicked, which
 * ActionLambda kind 0 sets.
 */
package app.actions

import adparams.AdParamsBuilder
import android.view.View
import android.widget.Toast
import analytics.AnalyticsHelper
import app.ads.ThemePreferences
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.activities.ThemeActivity
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking

class ThemeClickListener(val activity: ThemeActivity, val action: Int ) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                Tracking.logEvent("screen_go", PremiumEventParams.THEME_BACK)
                activity.showExitInterstitial()
            }
            else -> {
                AnalyticsHelper.logClick()
                // selectedIndex must lie inside themeItems; a value such as -1, or one equal to
                // the list size, shows the please-select toast and saves nothing.
                if (activity.selectedIndex >= 0 && activity.selectedIndex < activity.themeItems.size) {
                    val selectedTheme = activity.themeItems[activity.selectedIndex]
                    val themeName = selectedTheme.idTheme
                    val editor = ThemePreferences.getInstance(activity).preferences.edit()
                    editor.putString("PREF_THEME_APP", themeName)
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply()
                    Tracking.logEvent("screen_go", PremiumEventParams.THEME_APPLY)
                    Tracking.logEvent("theme_click",ThemeApplyEventParams(selectedTheme,0))
                    // themePicked is set when a theme is tapped in the list. Only then is the apply
                    // interstitial shown, with navigation run from its callback.
                    if (activity.themePicked) {
                        InterAds.showInter(
                            "inter_screen_theme_button_apply",
                            callback = AdParamsBuilder.build(activity.adsPosition, "adsPosition", activity.adsPosition)
                        ) {
                            ThemeNavigationAction(activity,2).invoke()
                        }
                    } else {
                        activity.showExitInterstitial()
                    }
                } else {
                    val toast = Toast.makeText(activity, activity.getString(R.string.txt_please_select), Toast.LENGTH_LONG)
                    toast.show()
                }
            }
        }
    }
}
