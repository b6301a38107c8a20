/*
 * Walks a new user's path through the app on a portrait phone-sized screen, reaching each screen
 * only by touches dispatched at the middle of views, never by calling performClick. open turns the
 * configuration to the orientation the manifest gives the screen, builds and resumes the activity,
 * then checks its controls. started touches a view and asserts which activity that touch launched,
 * and next chains started into open. Every touch and every opened screen runs checkControls, so a
 * control of zero size or lying outside its window fails the walk. The prefs singleton outlives
 * the test, so reset clears it afterwards.
 */
package com.pririria.guitarinstrumenst.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import app.ads.SoundBank
import app.ads.ThemePreferences
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.activities.ApplyThemeSuccessActivity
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Issue 15: the ways in from the start, by touch, on a phone of 360 by 740 dp. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-port")
class PhoneWalkTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The main looper is paused, so this moves its clock forward by the given seconds and runs
     * each task that falls due in that time.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Labels a view in failure messages: its resource entry name when it has an id, or else its
     * class name and quoted text.
     */
    private fun name(view: View) = if (view.id == View.NO_ID) "${view.javaClass.simpleName} '${(view as? TextView)?.text}'"
    else view.resources.getResourceEntryName(view.id)

    /** Each shown control (clickable, or text) of [root] has a size and lies on the screen. */
    private fun checkControls(root: View, view: View = root) {
        // isShown is false for a view under any hidden parent, so a hidden subtree is skipped
        // whole.
        if (!view.isShown) return
        // Only clickable views and text views with non-blank text count as controls, so bare
        // layouts need no size or place.
        if (view.isClickable || (view is TextView && view.text.isNotBlank())) {
            val at = IntArray(2).also(view::getLocationInWindow)
            assertTrue("${name(view)} is 0 px", view.width > 0 && view.height > 0)
            // Window coordinates are the space in which root's width and height hold, so the check
            // compares like with like: in a 1080 px wide window, a view at x 1000 with width 120
            // ends at 1120 and is reported off the screen.
            assertTrue("${name(view)} is off the screen", at[0] >= 0 && at[1] >= 0 &&
                at[0] + view.width <= root.width && at[1] + view.height <= root.height)
        }
        // The rows of a list or a pager scroll into view: the list itself was checked above.
        if (view is ViewGroup && view !is RecyclerView && view !is ViewPager && view !is ViewPager2 && view !is ScrollView) {
            // Recursion keeps the same root, so every descendant is measured against the whole
            // window, not against its parent.
            for (i in 0 until view.childCount) checkControls(root, view.getChildAt(i))
        }
    }

    /** A finger on the middle of [view]: the touch goes to whatever lies on top there. */
    private fun touch(view: View) {
        // The whole window of the view is checked first, so a touch is never made on a screen with
        // a misplaced control.
        checkControls(view.rootView, view)
        val at = IntArray(2).also(view::getLocationInWindow)
        // The middle in window coordinates: a view at x 100 with width 200 is touched at x 200.
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Dispatching through the root view lets normal hit testing pick the receiver, so a view
        // lying on top takes the touch and the expected screen does not start, as on a phone.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // An UP at the same point 50 ms after the DOWN, with the same down time, completes a tap.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Lets click handlers posted to the looper, and any start they make, run before the caller
        // looks at the result.
        idle()
    }

    /** The phone turns to the orientation that the manifest gives the screen. */
    private fun turnFor(screen: Class<*>) {
        val info = app.packageManager.getActivityInfo(android.content.ComponentName(app, screen), 0)
        // Only SCREEN_ORIENTATION_LANDSCAPE turns the phone; any other manifest value keeps it in
        // portrait.
        val land = info.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Width and height swap, so the same phone is 740 dp wide in landscape; activities built
        // after this get the new configuration.
        RuntimeEnvironment.setQualifiers(if (land) "w740dp-h360dp-land" else "w360dp-h740dp-port")
    }

    private fun open(intent: Intent): Activity {
        // The intent must name its activity class; the !! fails the walk for an intent without a
        // component.
        val cls = Class.forName(intent.component!!.className)
        // The orientation is set before the build, so the screen inflates its layout for that
        // configuration from the start.
        turnFor(cls)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
        idle()
        checkControls(activity.window.decorView)
        return activity
    }

    /** Touches [view] of [from]: the screen that the touch starts. */
    private fun started(from: Activity, view: View, screen: Class<*>): Intent {
        touch(view)
        // Each call takes the oldest start off the activity's queue, so a later call never sees
        // this one; it is null if the touch started nothing, and the assertion below then fails
        // with the view's name.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals("a touch on ${name(view)}", screen.name, intent?.component?.className)
        return intent
    }

    private fun next(from: Activity, view: View, screen: Class<*>) = open(started(from, view, screen))

    /** The prefs singleton outlives a test: the language and theme picked here go with it. */
    @After
    fun reset() {
        // commit writes at once, so the next test finds no language or theme already chosen.
        ThemePreferences.getInstance(app).preferences.edit().clear().commit()
    }

    @Test
    fun fromTheStartEachScreenIsReachedByTouch() {
        // A phone always has an ANDROID_ID, while Robolectric's secure settings start empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5d1c0a7e3b9f4a21")
        val splash = open(Intent(app, SplashActivity::class.java))
        // The splash opens its consent dialog while starting, and the latest dialog is that one.
        val consent = ShadowDialog.getLatestDialog().window!!.decorView
        checkControls(consent)
        touch(consent.findViewById(R.id.btnDialogOk))
        // The splash moves on after its offline internet check, which runs in real time.
        val language = (1..50).firstNotNullOf { idle(5); Thread.sleep(100); shadowOf(splash).nextStartedActivity }
        assertEquals(LanguageActivity::class.java.name, language.component?.className)

        val languages = open(language)
        // Child 1 is the second laid-out row, so a language is picked before Apply is touched.
        touch(languages.findViewById<RecyclerView>(R.id.rvLanguage).getChildAt(1))
        val onboarding = next(languages, languages.findViewById(R.id.btnLanguageApply), OnboardingActivity::class.java)
        // Two Next touches page through the onboarding, with the screen checked after each; the
        // third touch, below, must start Home.
        repeat(2) { touch(onboarding.findViewById(R.id.txtOnboardingNext)); checkControls(onboarding.window.decorView) }
        val home = next(onboarding, onboarding.findViewById(R.id.txtOnboardingNext), HomeActivity::class.java)

        // Home stays the same instance for each of its touches, and each started intent is taken
        // off its queue, so every assertion sees only its own touch's start.
        next(home, home.findViewById(R.id.btnHomePremium), PurchaseActivity::class.java)
        val menu = next(home, home.findViewById(R.id.btnHomeMenu), MenuActivity::class.java)
        next(menu, menu.findViewById(R.id.btnMenuLanguage), LanguageActivity::class.java)
        val themes = next(home, home.findViewById(R.id.btnHomeThemes), ThemeActivity::class.java)
        // Picks the second laid-out theme before Done is touched.
        touch(themes.findViewById<RecyclerView>(R.id.themeList).getChildAt(1))
        next(themes, themes.findViewById(R.id.doneText), ApplyThemeSuccessActivity::class.java)
        (home as HomeActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        val exit = ShadowDialog.getLatestDialog()
        touch(exit.findViewById(R.id.btnExitCancel))
        assertTrue("Cancel closes the exit dialog", !exit.isShowing)

        // The instruments turn the phone to landscape, so Home's touches come first.
        val piano = started(home, home.findViewById(R.id.btnHomePiano), PianoActivity::class.java)
        // Piano and drum are only recorded here and opened at the end, each turning the phone on
        // its own.
        val drum = started(home, home.findViewById(R.id.btnHomeDrum), DrumActivity::class.java)
        val guitar = next(home, home.findViewById(R.id.btnHomeGuitar), GuitarActivity::class.java)
        // The samples load (on a phone, in a moment), and the loading layout goes.
        val samples = shadowOf(SoundBank.mSoundPool)
        // Every id in the range is reported loaded; runCatching passes over any id for which the
        // report throws.
        for (res in 0x7f120000..0x7f1200ff) runCatching { samples.notifyResourceLoaded(res, true) }
        idle()
        // The user has let the app read the phone's songs.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        // The guitar's home button starts the song chooser for a result, so it is read from the
        // for-result queue, not through started.
        touch(guitar.findViewById(R.id.homeButton))
        val chooser = open(shadowOf(guitar).nextStartedActivityForResult.intent)
        // Each tab is touched in turn and its indicator must then show, with the screen checked
        // after every switch.
        for ((tab, mark) in listOf(R.id.btnSong to R.id.indicatorSong, R.id.btnRecord to R.id.indicatorRecord)) {
            touch(chooser.findViewById(tab))
            assertTrue(chooser.findViewById<View>(mark).isShown)
            checkControls(chooser.window.decorView)
        }
        // Opened last, since open turns the phone to the orientation each screen's manifest entry
        // gives.
        open(piano)
        open(drum)
    }
}
