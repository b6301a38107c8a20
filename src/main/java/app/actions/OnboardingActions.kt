/*
 * Runs one of two onboarding steps chosen by kind: 0 moves the pager back one page, and any other
 * kind leaves onboarding for the home screen. invoke only forwards to perform, which does the
 * branching.
 */
package app.actions

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.pririria.guitarinstrumenst.ui.activities.HomeActivity
import com.pririria.guitarinstrumenst.ui.activities.OnboardingActivity
import com.tech.libAds.utils.Tracking

class OnboardingActions(val activity: OnboardingActivity, val kind: Int) : () -> Unit{
    override fun invoke()
    {
        when(kind)
        {
            0 -> perform()
            else -> perform()
        }
    }

    fun perform()
    {
        when(kind)
        {
            0 -> {
                Tracking.logEvent("screen_go", ScreenEventLogger.introPhoneBack)
                // On page 0 nothing happens, so the index never goes below zero; after a move the
                // page content is refreshed.
                if ((activity.binding.itemOrPager as ViewPager).currentItem > 0) {
                    (activity.binding.itemOrPager as ViewPager).currentItem -= 1
                    activity.updatePageContent()
                }
            }
            else -> {
                Tracking.logEvent("screen_go", ScreenEventLogger.intro3Home)
                Tracking.logEvent("ONBOARDING_CLICK_HOME")
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                // finish drops onboarding from the back stack, so Back from home does not return
                // to it.
                activity.finish()
            }
        }
    }
}
