/*
 * Runs a three-page intro. onCreate binds the layout's required views, gives a ViewPager adapter
 * three OnboardingItem texts and three images, attaches a dots indicator and paints the first
 * page. updatePageContent is the shared refresh step: from the pager's current index and a remote
 * ad position, it shows or hides the native ad frame, then copies that page's texts and relabels
 * the next button. onNewIntent maps three action strings to the drum, guitar or piano screens and
 * logs each under noti_click. onResume requests a banner or native ad into the ad frame.
 */
package com.pririria.guitarinstrumenst.ui.activities

import androidx.viewbinding.ViewBindings
import app.actions.OnboardingActions
import app.actions.OnboardingPageListener
import app.actions.ScreenEventLogger
import adapters.OnboardingAdapter
import adparams.AdParamsBuilder
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import bindings.DialogBuilder
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.model.OnboardingItem
import com.pririria.guitarinstrumenst.ui.base.BaseActivity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking
import app.ads.BannerAdCallback
import app.ads.RemoteConfigValues
import listeners.ActivityClickListener
import analytics.AnalyticsHelper

class OnboardingActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other method reads it; every later method reaches its views
     * through casts on its fields.
     */
    lateinit var binding: DialogBuilder
    /**
     * Looked up by spring_dots_indicator after setContentView, separately from the dotsOnboarding
     * view checked for the binding; this is the indicator attached to the pager.
     */
    lateinit var dotIndicator: DotsIndicator
    /**
     * Holds one item per page. updatePageContent indexes it with the pager's currentItem, so it
     * must have as many entries as the adapter has pages (three here).
     */
    lateinit var onboardingItems: Array<OnboardingItem>

    /**
     * Placement tag passed both to the interstitial parameters and to the banner callback in
     * onResume.
     */
    val adsPosition = "INTRO"

    companion object {
        const val defaultIndex: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_onboarding, null, false)
        // Every required child view has to be present in the inflated layout
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // Each required view is cast to its expected class; a missing id throws missingView's
        // NullPointerException naming the resource, so a layout change fails here at creation.
        val firstFrame = ViewBindings.findChildViewById<View>(view, R.id.adView) as FrameLayout? ?: throw missingView(R.id.adView)
        val dotsView = ViewBindings.findChildViewById<View>(view, R.id.dotsOnboarding) as DotsIndicator? ?: throw missingView(R.id.dotsOnboarding)
        val secondFrame = ViewBindings.findChildViewById<View>(view, R.id.frameNative) as FrameLayout? ?: throw missingView(R.id.frameNative)
        val slidePager = ViewBindings.findChildViewById<View>(view, R.id.vpOnboarding) as ViewPager? ?: throw missingView(R.id.vpOnboarding)
        val firstText = ViewBindings.findChildViewById<View>(view, R.id.txtOnboardingHeader) as TextView? ?: throw missingView(R.id.txtOnboardingHeader)
        val secondText = ViewBindings.findChildViewById<View>(view, R.id.txtOnboardingNext) as TextView? ?: throw missingView(R.id.txtOnboardingNext)
        val thirdText = ViewBindings.findChildViewById<View>(view, R.id.txtOnboardingSubTitle) as TextView? ?: throw missingView(R.id.txtOnboardingSubTitle)
        val fourthText = ViewBindings.findChildViewById<View>(view, R.id.txtOnboardingTitle) as TextView? ?: throw missingView(R.id.txtOnboardingTitle)
        val root = view as ConstraintLayout

        binding = DialogBuilder(root, firstFrame, dotsView, secondFrame, slidePager, firstText, secondText, thirdText, fourthText, 6)
        setContentView(root)
        // Runs after setContentView because findViewById searches the content view set there.
        dotIndicator =
            findViewById<DotsIndicator>(R.id.spring_dots_indicator)

        // Apply the two title colors
        val colors = arrayListOf(
            getColor(R.color.gradient_start),
            getColor(R.color.gradient_end)
        )

        // Gives both colors, in start-then-end order, to the title text view.
        AnalyticsHelper.applyColors(binding.titleText as TextView, colors)

        // Array order is page order: index 0 holds the first header, title and subtitle strings,
        // and so on.
        onboardingItems = arrayOf(
            OnboardingItem(
                getString(R.string.intro_header_1),
                getString(R.string.intro_title_1),
                getString(R.string.intro_sub_title_1)
            ),
            OnboardingItem(
                getString(R.string.intro_header_2),
                getString(R.string.intro_title_2),
                getString(R.string.intro_sub_title_2)
            ),
            OnboardingItem(
                getString(R.string.intro_header_3),
                getString(R.string.intro_title_3),
                getString(R.string.intro_sub_title_3)
            )
        )
        // Setup ViewPager with ViewBinding
        (binding.itemOrPager as ViewPager).adapter = OnboardingAdapter().apply {
            activity = this@OnboardingActivity
            items = onboardingItems
            // Images pair with items by index, so page 0 shows img_onboarding_1 with the first
            // item; adding a page means extending both arrays together.
            images = intArrayOf(R.drawable.img_onboarding_1, R.drawable.img_onboarding_2, R.drawable.img_onboarding_3)
        }
        // The adapter is set first, so the pager already has its three pages when the indicator
        // attaches.
        dotIndicator.attachTo(binding.itemOrPager as ViewPager)
        // Update UI content
        updatePageContent()
        // Both branches relabel the next button; when the pager is on the last page (index 2), the
        // home interstitial is requested first.
        if ((binding.itemOrPager as ViewPager).currentItem == 2) {
            showHomeInterAd() // Show ad when on the last onboarding page
            updateNextButtonText()
        } else {
            updateNextButtonText()
        }

        // Set up click listeners
        (binding.nextButton as TextView).setOnClickListener(ActivityClickListener(this, 9))
        (binding.itemOrPager as ViewPager).addOnPageChangeListener(
             OnboardingPageListener(this@OnboardingActivity, 0)
        )
        // Back presses go to OnboardingActions with index 0, while showHomeInterAd passes index 1
        // as nextAction.
        addBackCallback(
            OnboardingActions(this, 0)
        )
        // Passes the activity's launching intent to onNewIntent, so an action on it is also
        // handled. This happens once, on the first creation only.
        if (savedInstanceState == null) {
            onNewIntent(intent)
        }

    }


    /**
     * An index of 2 or more (the last of the three pages) gives intro_get_started; pages 0 and 1
     * give intro_next. updatePageContent also calls this at its end.
     */
    fun updateNextButtonText() {
        (binding.nextButton as TextView).text = if ((binding.itemOrPager as ViewPager).currentItem >= 2) getString(R.string.intro_get_started) else getString(R.string.intro_next)
    }

    /**
     * Requests the interstitial under this placement key, with params built from adsPosition;
     * OnboardingActions with index 1 is passed as nextAction.
     */
    fun showHomeInterAd() {
        InterAds.showInter(
            "inter_screen_on_boarding_button_home",
            callback = AdParamsBuilder.build(adsPosition, "adsPosition", adsPosition),
            nextAction = OnboardingActions(this, 1)
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A null action leaves the intent unhandled. Each of the three known action strings logs a
        // noti_click event with its ScreenEventLogger value and picks a target activity. Any other
        // action yields null, so nothing is started.
        if (intent.action != null) {
            val targetIntent: Intent? = when (intent.action) {
                "ACTION_CLICK_DRUM" -> {
                    Tracking.logEvent(
                        "noti_click",
                        ScreenEventLogger.drumButton
                    )
                    Intent(this, DrumActivity::class.java)
                }

                "ACTION_CLICK_GUITAR" -> {
                    Tracking.logEvent(
                        "noti_click",
                        ScreenEventLogger.guitarButton
                    )
                    Intent(this, GuitarActivity::class.java)
                }

                "ACTION_CLICK_PIANO" -> {
                    Tracking.logEvent(
                        "noti_click",
                        ScreenEventLogger.pianoButton
                    )
                    Intent(this, PianoActivity::class.java)
                }

                else -> null
            }

            targetIntent?.let {
                // The chosen intent is marked with EXTRA_NOTIFY = true before it is started.
                it.putExtra("EXTRA_NOTIFY", true)
                startActivity(it)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad request into the ad frame repeats each time the screen
        // returns to the foreground. The native-banner config is fetched with the same key as the
        // placement.
        BannerNativeAds.show(
            binding.imageOrAdView as FrameLayout,
            "space_screen_on_boarding",
            BannerAdCallback(
                AdsSDK.getConfigNativeBannerAds("space_screen_on_boarding"),
                adsPosition
            )
        )
    }

    /**
     * Must run whenever the pager's page changes. It sets the native frame's visibility from the
     * page index and the remote position, then fills the three texts and the button label for that
     * page.
     */
    fun updatePageContent() {
        val currentItem = (binding.itemOrPager as ViewPager).currentItem
        val config = RemoteConfigValues.defaultValue
        // A Long from remote config, compared with 1L through 7L below. A value outside 1–7, or a
        // page index outside 0–2, matches no branch and leaves the frame's visibility as it was.
        val position = RemoteConfigValues.positionAdsOnboarding

        // Native frame visibility depends on the page and the configured ad position
        when (currentItem) {
            // Page 0: the frame is visible for positions 1, 4, 5 and 7, and gone for 2, 3 and 6.
            0 -> {
                if (position == 1L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.VISIBLE
                }
                if (position == 2L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.GONE
                }
                if (position == 3L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.GONE
                }
                if (position == 4L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.VISIBLE
                }
                if (position == 5L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.VISIBLE
                }
                if (position == 6L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.GONE
                }
                if (position == 7L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.VISIBLE
                }
            }

            // Page 1: the frame is visible for positions 2, 4, 6 and 7, and gone for 1, 3 and 5.
            1 -> {
                if (position == 1L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.GONE
                }
                if (position == 2L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.VISIBLE
                }
                if (position == 3L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.GONE
                }
                if (position == 4L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.VISIBLE
                }
                if (position == 5L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.GONE
                }

                if (position == 6L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.VISIBLE
                }
                if (position == 7L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.VISIBLE
                }
            }

            // Page 2: the frame is visible for positions 3, 5, 6 and 7, and gone for 1, 2 and 4.
            // For example, position 4 shows the frame on pages 0 and 1 and hides it on page 2,
            // while position 7 shows it on all three.
            2 -> {
                if (position == 1L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.GONE
                }
                if (position == 2L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.GONE
                }
                if (position == 3L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.VISIBLE
                }

                if (position == 4L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.GONE
                }

                if (position == 5L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.VISIBLE
                }
                if (position == 6L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.VISIBLE
                }
                if (position == 7L) {
                    (binding.itemOrNativeFrame as FrameLayout).visibility = View.VISIBLE
                }
            }
        }
        // Reads currentItem again and uses it as the index into onboardingItems. An index past the
        // array's last slot would throw ArrayIndexOutOfBoundsException, which is why the array and
        // the adapter must match in length.
        val shownItem = (binding.itemOrPager as ViewPager).currentItem
        (binding.itemOrHeader as TextView).text = onboardingItems.get(shownItem).header
        (binding.titleText as TextView).text = onboardingItems.get(shownItem).title
        (binding.subTitleText as TextView).text = onboardingItems.get(shownItem).subTitle
        // Keeps the button label in step with the page just painted, so callers of
        // updatePageContent need not relabel it themselves.
        updateNextButtonText()
    }
}
