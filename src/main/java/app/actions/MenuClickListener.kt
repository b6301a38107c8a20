/*
 * Dispatches clicks on the menu screen by a fixed index. Index 0 logs and shows the exit
 * interstitial. Index 1 shows an interstitial whose next action is MenuNavigationAction with index
 * 0. Index 2 opens a plain-text share sheet with a store link built from the package name. Every
 * other index starts a mailto intent for feedback. Both intents sit inside try blocks, so a device
 * with no matching app does not crash the click.
 */
package app.actions

import android.content.Intent
import android.net.Uri
import android.view.View
import adparams.AdParamsBuilder
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.activities.MenuActivity
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking

internal class MenuClickListener(
    private val activity: MenuActivity,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                Tracking.logEvent("screen_go", ScreenEventLogger.menuBack)
                activity.showExitInterAd()
            }
            1 -> {
                InterAds.showInter(
                    nameSpace = "inter_screen_menu_button_language",
                    callback = AdParamsBuilder.build(activity.adsPosition, "adsPosition", activity.adsPosition),
                    nextAction = MenuNavigationAction(activity, 0)
                )
            }
            2 -> {
                Tracking.logEvent("button_click", ScreenEventLogger.menuShare)
                // startActivity throws when no app handles ACTION_SEND, and the catch absorbs
                // that.
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        activity.getString(
                            R.string.menu_body,
                            "https://play.google.com/store/apps/details?id=" +
                                activity.packageName
                        )
                    )
                    intent.type = "text/plain"
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.toString()
                }
            }
            else -> {
                Tracking.logEvent("button_click", ScreenEventLogger.menuFeedback)
                // The three entries fill the recipient, the subject and the body, in that order.
                val items = arrayOf("feedback@app.example", activity.packageName, "")
                try {
                    // copyOf(3) keeps all three elements and is spread into the format, so the
                    // package name becomes the subject and the body is empty.
                    val formattedString = String.format("mailto:%s?subject=%s&body=%s", *items.copyOf(3))
                    activity.startActivity(Intent("android.intent.action.SENDTO", Uri.parse(formattedString)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
