/*
 * Routes a click by kind to one of two activities held as Any, casting each to the activity that
 * kind expects. Kind 9 steps onboarding's pager forward and logs which intro page was left. Any
 * other kind logs the back event and shows the style screen's exit ad.
 */
package listeners

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.actions.PremiumEventParams
import app.actions.ScreenEventLogger
import com.pririria.guitarinstrumenst.ui.activities.OnboardingActivity
import com.pririria.guitarinstrumenst.ui.activities.StyleGuitarActivity
import com.tech.libAds.utils.Tracking

/**
 * Kind 9 is onboarding's Next button, kind 10 the back icon of the guitar style screen.
 */
class ActivityClickListener(val activity: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            9 -> {
                val onboarding = activity as OnboardingActivity
                // For kind 9, itemOrPager must be a ViewPager, or the cast throws.
                val pager = onboarding.binding.itemOrPager as ViewPager
                // Pages 0 and 1 move on; the last page leaves through the home interstitial.
                if (pager.currentItem < 2) {
                    Tracking.logEvent(
                        "screen_go",
                        if (pager.currentItem == 0) ScreenEventLogger.intro1Next else ScreenEventLogger.intro2Next
                    )
                    // For example, on page 1 the log is intro2Next and the pager moves to page 2;
                    // the next click then takes the else branch.
                    pager.currentItem += 1
                    // Runs after currentItem is advanced, so it sees the new page.
                    onboarding.updatePageContent()
                } else {
                    onboarding.showHomeInterAd()
                }
            }
            else -> {
                // The else branch covers kind 10 and every other kind, so a wrong kind fails the
                // StyleGuitarActivity cast.
                Tracking.logEvent("screen_go", PremiumEventParams.STYLE_GUITAR_BACK)
                (activity as StyleGuitarActivity).showExitAd()
            }
        }
    }
}
