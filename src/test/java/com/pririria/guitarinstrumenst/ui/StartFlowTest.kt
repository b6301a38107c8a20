/*
 * Tests the start path and Home's neighbours by clicks: splash to Language or Home, choosing a
 * language, onboarding, Home's buttons and exit dialog, the menu's intents, a start from a
 * notification, onboarding's back and the welcome variants. launch builds a screen by class up to
 * resumed and idles the main looper; started takes the next intent a screen started off its queue;
 * splashToNext passes the splash's consent dialog and waits for its first start. Each test opens
 * its screens directly, with an intent built by hand or taken from a previous screen, rather than
 * following one another.
 */
package com.pririria.guitarinstrumenst.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ads.ThemePreferences
import com.bumptech.glide.request.Request
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.activities.DrumActivity
import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity
import com.pririria.guitarinstrumenst.ui.activities.HomeActivity
import com.pririria.guitarinstrumenst.ui.activities.LanguageActivity
import com.pririria.guitarinstrumenst.ui.activities.MenuActivity
import com.pririria.guitarinstrumenst.ui.activities.OnboardingActivity
import com.pririria.guitarinstrumenst.ui.activities.PianoActivity
import com.pririria.guitarinstrumenst.ui.activities.PurchaseActivity
import com.pririria.guitarinstrumenst.ui.activities.SplashActivity
import com.pririria.guitarinstrumenst.ui.activities.ThemeActivity
import com.pririria.guitarinstrumenst.ui.activities.WelcomeActivity
import com.tech.libAds.AdsSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J1-J7: the start path as a new user meets it, and a later launch. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Moves the paused main looper's clock on by the given seconds, running each task due in that
     * time.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * The intent is pointed at cls here, so callers pass only an action and extras; the default is
     * an empty intent.
     */
    private fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get().also { idle() }

    /**
     * Takes the oldest start off the queue, so a second call returns the next start or null.
     */
    private fun started(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /**
     * Drives the splash as on a first run and returns the one intent it starts, whatever screen
     * that is.
     */
    private fun splashToNext(): Intent {
        // Robolectric's secure settings start empty, while a phone always has an ANDROID_ID.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5d1c0a7e3b9f4a21")
        val splash = launch(SplashActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("the ad-experience dialog shows when a consent form is needed", dialog.isShowing)
        // OK closes the consent dialog, which lets the splash go on to its internet check.
        dialog.findViewById<View>(R.id.btnDialogOk).performClick()
        // The internet check runs on a background thread (and fails fast here: offline), then the
        // splash waits on the main looper.
        repeat(50) {
            // Each round gives the looper five seconds, so tasks the background thread posted in
            // the meantime run.
            idle(5)
            // Returns out of splashToNext at the first start, leaving the remaining rounds unused.
            started(splash)?.let { return it }
            // Real sleep gives the background thread time to finish.
            Thread.sleep(100)
        }
        // Reached after 50 rounds, 250 looper seconds and about five real seconds, with no start.
        throw AssertionError("the splash never moved on")
    }

    @Test
    fun firstLaunchGoesSplashLanguageOnboardingHome() {
        // Premium must be off, since the start path is checked as a user without it meets it.
        assertFalse("the billing stand-in grants no premium", AdsSDK.isPremium)
        assertEquals(LanguageActivity::class.java.name, splashToNext().component?.className)

        val language = launch(LanguageActivity::class.java)
        language.findViewById<View>(R.id.btnLanguageApply).performClick()
        idle()
        // Apply with no language chosen shows this toast and starts nothing.
        assertEquals(language.getString(R.string.language_please_choose), ShadowToast.getTextOfLatestToast())
        assertEquals(null, started(language))

        val list = language.findViewById<RecyclerView>(R.id.rvLanguage)
        // measure with zero specs and a fixed 1080 by 1920 px layout make the list create its
        // rows, so a view holder can be found for position 1.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The list offers 11 languages.
        assertEquals(11, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        language.findViewById<View>(R.id.btnLanguageApply).performClick()
        idle()
        // The default is empty, so if nothing was saved the comparison below fails.
        val saved = ThemePreferences.getInstance(app).preferences.getString("PREF_LANGUAGE", "")
        assertEquals(language.languages[1].languae, saved)
        assertEquals(OnboardingActivity::class.java.name, started(language)?.component?.className)

        val onboarding = launch(OnboardingActivity::class.java)
        // Two clicks page forward through the onboarding and the third starts Home.
        repeat(3) { onboarding.findViewById<View>(R.id.txtOnboardingNext).performClick(); idle() }
        assertEquals(HomeActivity::class.java.name, started(onboarding)?.component?.className)
    }

    @Test
    fun laterLaunchEndsAtHome() {
        // With IS_FIRST_TIME_LAUNCH false, the splash skips Language and goes to Home.
        ThemePreferences.getInstance(app).preferences.edit().putBoolean("IS_FIRST_TIME_LAUNCH", false).commit()
        assertEquals(HomeActivity::class.java.name, splashToNext().component?.className)
    }

    @Test
    fun homeButtonsOpenTheirScreens() {
        val targets = mapOf(
            R.id.btnHomePremium to PurchaseActivity::class.java, R.id.btnHomeMenu to MenuActivity::class.java,
            R.id.btnHomePiano to PianoActivity::class.java, R.id.btnHomeDrum to DrumActivity::class.java,
            R.id.btnHomeThemes to ThemeActivity::class.java, R.id.btnHomeGuitar to GuitarActivity::class.java,
        )
        val home = launch(HomeActivity::class.java)
        // The same Home takes every click, and started takes each click's intent off the queue, so
        // each check sees only its own button's start.
        targets.forEach { (id, screen) ->
            home.findViewById<View>(id).performClick()
            idle()
            assertEquals(screen.name, started(home)?.component?.className)
        }
    }

    @Test
    fun homeBackOpensExitDialog() {
        val home = launch(HomeActivity::class.java)
        // Back opens the exit dialog instead of finishing Home.
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnExitCancel).performClick()
        assertFalse(dialog.isShowing)
        // Cancel leaves Home running.
        assertFalse(home.isFinishing)
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        // The second back press makes a new dialog, so the latest one is read again; OK on it
        // finishes Home.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDialogOk).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun menuOpensLanguageShareAndFeedback() {
        val menu = launch(MenuActivity::class.java)
        menu.findViewById<View>(R.id.btnMenuLanguage).performClick()
        idle()
        val language = started(menu)!!
        assertEquals(LanguageActivity::class.java.name, language.component?.className)
        // EXTRA_MENU marks a Language screen opened from the menu.
        assertTrue(language.getBooleanExtra("EXTRA_MENU", false))

        menu.findViewById<View>(R.id.btnShare).performClick()
        val share = started(menu)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must hold the app's store page, found by its details?id= and package
        // name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=" + app.packageName))

        menu.findViewById<View>(R.id.btnMenuFeedback).performClick()
        val mail = started(menu)!!
        // Feedback goes out as a mailto intent.
        assertEquals("mailto", mail.data?.scheme)
    }

    @Test
    fun notificationStartSkipsConsentToTheInstrument() {
        // A notification start: the action names the drum, and EXTRA_NOTIFY marks the origin.
        val splash = launch(SplashActivity::class.java, Intent("ACTION_CLICK_DRUM").putExtra("EXTRA_NOTIFY", true))
        // No dialog at all was made, so the consent step is skipped.
        assertEquals(null, ShadowDialog.getLatestDialog())
        val onboardingIntent = started(splash)!!
        assertEquals(OnboardingActivity::class.java.name, onboardingIntent.component?.className)
        // The splash passes its action on to Onboarding, which chooses the instrument from it.
        assertEquals("ACTION_CLICK_DRUM", onboardingIntent.action)
        assertTrue("Back on Onboarding does not return to the splash", splash.isFinishing)
        // The controller is kept so the screen can be paused and resumed below.
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java, onboardingIntent).setup()
        val onboarding = screen.get().also { idle() }
        // Onboarding opens the drum at once, from the action it was given.
        assertEquals(DrumActivity::class.java.name, started(onboarding)?.component?.className)
        // Coming back to Onboarding does not open the instrument again.
        screen.pause().resume()
        idle()
        // Nothing is started on resume, so the instrument opens only once.
        assertEquals(null, started(onboarding))
    }

    @Test
    fun onboardingBackGoesToThePreviousPage() {
        val onboarding = launch(OnboardingActivity::class.java)
        val pager = onboarding.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpOnboarding)
        onboarding.findViewById<View>(R.id.txtOnboardingNext).performClick()
        // One Next click moves the pager from page 0 to page 1.
        assertEquals(1, pager.currentItem)
        onboarding.onBackPressedDispatcher.onBackPressed()
        // Back steps the pager back a page and does not finish the screen.
        assertEquals(0, pager.currentItem)
        assertFalse(onboarding.isFinishing)
    }

    @Test
    fun welcomeShowsItsVariantAndPlaysNow() {
        // One welcome screen for each variant number from 1 to 5.
        val variants = (1..5).map { launch(WelcomeActivity::class.java, Intent().putExtra("EXTRA_NUMBER_RANDOM_WELCOME", it)) }
        for ((index, screen) in variants.withIndex()) {
            // Glide loads the variant's image off the main thread; a failed load clears the view.
            val image = screen.findViewById<ImageView>(R.id.imgWelcomeRandom)
            // Glide keeps its Request in this tag on the view, which lets the test wait for that
            // load.
            val request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request
            // At most 50 waits of 100 ms real time and one looper second while the request still
            // runs; once it ends, the remaining rounds do nothing.
            repeat(50) { if (request.isRunning) { Thread.sleep(100); idle() } }
            assertNotNull("variant ${index + 1} shows its image", image.drawable)
        }
        // Index 3 is variant number 4, so only its item must show.
        val welcome = variants[3]
        assertTrue(welcome.findViewById<View>(R.id.itemWelcome4).isShown)
        assertFalse(welcome.findViewById<View>(R.id.itemWelcome1).isShown)
        welcome.findViewById<View>(R.id.btnWelcomePlayNow).performClick()
        val guitar = started(welcome)!!
        assertEquals(GuitarActivity::class.java.name, guitar.component?.className)
        assertTrue(guitar.getBooleanExtra("EXTRA_WELCOME", false))
        // Play Now starts the guitar with EXTRA_WELCOME and finishes the welcome screen.
        assertTrue(welcome.isFinishing)
    }
}
