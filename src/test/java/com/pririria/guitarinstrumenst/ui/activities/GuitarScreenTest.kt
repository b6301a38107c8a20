/*
 * Tests the guitar screen on a landscape 800 by 400 dp screen, opened with the intent Home's
 * guitar button starts. freshInstall clears the prefs and drops the sample pool before each test,
 * so the first opening in a test makes a new pool; loadSamples then reports every sample loaded,
 * which is what hides the loading layout. open builds the screen and clears the starts it made
 * while opening, so the intents checked come only from the test's own actions. Taps on the neck,
 * the style picker's result, and prefs counters for tips and the rate dialog are each driven
 * through these helpers.
 */
package com.pririria.guitarinstrumenst.ui.activities

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ads.SoundBank
import app.ads.ThemePreferences
import app.ui.browse.GuitarStyleViewHolder
import com.pririria.guitarinstrumenst.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J8/J9 (issue 3): the guitar screen opened the way Home's Guitar button opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h400dp-land")
class GuitarScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The process-wide prefs singleton, read through a getter each time.
     */
    private val prefs get() = ThemePreferences.getInstance(app).preferences

    /**
     * Moves the main looper on by one second unless told otherwise.
     */
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A fresh install: the prefs and the sample pool are process-wide and outlive a test. */
    @Before
    fun freshInstall() {
        prefs.edit().clear().commit()
        // With no pool, the next opening has to create and load a new one.
        SoundBank.mSoundPool = null
    }

    /**
     * Builds a Home, clicks its guitar button and returns that start, so callers can add extras to
     * it.
     */
    private fun homeIntent(): Intent {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.btnHomeGuitar).performClick()
        idle()
        return shadowOf(home).nextStartedActivity
    }

    /**
     * The default is worked out on each call, so every open without an intent builds a new Home.
     */
    private fun open(intent: Intent = homeIntent()): GuitarActivity =
        Robolectric.buildActivity(GuitarActivity::class.java, intent).setup().get().also {
            idle()
            shadowOf(it).clearNextStartedActivities()
        }

    /** Every raw sound the pool loads reports done (all but [failed] well), as the device does once decoded. */
    private fun loadSamples(failed: Int = 0) {
        val pool = shadowOf(SoundBank.mSoundPool)
        // Only failed reports false: with the default 0, which lies outside the range, every id
        // reports success; runCatching passes over ids for which the report throws.
        for (res in 0x7f120000..0x7f1200ff) runCatching { pool.notifyResourceLoaded(res, res != failed) }
        idle()
    }

    private fun tap(guitar: GuitarActivity, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // A single DOWN in the neck's own coordinates plays the note under it.
        guitar.binding.guitarView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    }

    private fun backPressed(guitar: GuitarActivity) {
        guitar.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun loadingLayoutGoesOnceSamplesLoad() {
        val loading = open().binding.loadingLayout.root
        assertEquals(View.VISIBLE, loading.visibility)
        loadSamples()
        assertEquals(View.GONE, loading.visibility)
    }

    @Test
    fun aFailedSampleKeepsLoadingAndTheNextOpeningLoadsAgain() {
        val loading = open().binding.loadingLayout.root
        val pool = SoundBank.mSoundPool
        // One failed sample leaves the loading layout up and sets soundLoadFailed.
        loadSamples(failed = 0x7f120067)
        assertEquals(View.VISIBLE, loading.visibility)
        assertTrue(SoundBank.soundLoadFailed)
        assertEquals(View.VISIBLE, open().binding.loadingLayout.root.visibility)
        // The next opening made a new pool instead of reusing the failed one.
        assertNotSame(pool, SoundBank.mSoundPool)
    }

    /**
     * Only direct TextView children are read, as a set, so order and repeats don't count.
     */
    private fun texts(layer: ViewGroup) = (0 until layer.childCount).mapNotNull { (layer.getChildAt(it) as? TextView)?.text?.toString() }.toSet()

    @Test
    fun tipsShowOnTheFirstRunAndFromTheTipsButton() {
        val guitar = open()
        loadSamples()
        val tips = guitar.binding.overlayLayer
        // A first run shows two tips, tempo and style.
        assertEquals(setOf(guitar.getString(R.string.g_tip_tempo), guitar.getString(R.string.g_tip_style)), texts(tips))
        guitar.binding.metronomeButton.performClick()
        idle()
        // The metronome click adds a third tip, and PREF_SHOW_GUIDE_GUITAR is saved as false.
        assertEquals(3, texts(tips).size)
        assertFalse(prefs.getBoolean("PREF_SHOW_GUIDE_GUITAR", true))
        guitar.binding.metronomeButton.performClick()
        assertEquals(View.GONE, tips.visibility)
        // With the guide saved as shown, a fresh opening adds no tips.
        assertEquals(0, open().binding.overlayLayer.childCount)
    }

    @Test
    fun tapsPlayTheirSamplesAndMarkThem() {
        val guitar = open()
        loadSamples()
        val neck = guitar.binding.guitarView
        val pool = shadowOf(SoundBank.mSoundPool)
        // String 1 (B) fret 3 is D4; string 4 (A) fret 5 is D3. Marks are numbered string * 10 + fret - 1.
        for ((mark, sample) in listOf(12 to 0x7f120059, 44 to 0x7f120058)) {
            // Marks follow string * 10 + fret - 1: 1 * 10 + 3 - 1 is 12, and 4 * 10 + 5 - 1 is 44.
            val spot = neck.posNoteMarks[mark]
            tap(guitar, spot.centerX(), spot.centerY())
            assertTrue(pool.wasResourcePlayed(sample))
            val shown = guitar.binding.noteLayer
            // Only one mark shows at a time: the second tap's mark replaces the first.
            assertEquals(1, shown.childCount)
            val placed = shown.getChildAt(0).layoutParams as FrameLayout.LayoutParams
            // The mark is placed at its spot's top.
            assertEquals(spot.top.toInt(), placed.topMargin)
        }
        // Each of the two samples played once, no more.
        assertEquals(2, pool.getResourcePlaybacks(0x7f120059).size + pool.getResourcePlaybacks(0x7f120058).size)
        // An open string (low E, E2) plays and pulses its string; it has no mark.
        tap(guitar, 2f, neck.posNoteMarks[50].centerY())
        // Mark 50 gives string 5's row, and x 2 lies at the neck's left edge, so the tap hits the
        // open string.
        assertTrue(pool.wasResourcePlayed(0x7f120065))
        assertEquals(0, guitar.binding.noteLayer.childCount)
        assertTrue(guitar.imgString5.animation != null)
    }

    /** The top background Glide shows on the guitar: its request names the drawable it loads. */
    private fun shownTop(guitar: GuitarActivity) =
        guitar.binding.guitarBg.getTag(R.id.glide_custom_view_target_tag).toString().substringAfter("model=").substringBefore(",")

    @Test
    fun pickedStyleIsShownAndKept() {
        // The same intent is reused below, so the reopening differs only in the saved style.
        val intent = homeIntent()
        val guitar = open(intent)
        guitar.binding.guideButton.performClick()
        idle()
        // The guide button starts the style picker for a result.
        val pick = shadowOf(guitar).nextStartedActivityForResult
        assertEquals(StyleGuitarActivity::class.java.name, pick.intent.component?.className)
        val styles = Robolectric.buildActivity(StyleGuitarActivity::class.java, pick.intent).setup().get()
        idle()
        val pager = styles.binding.viewpager2 as ViewPager2
        assertEquals(3, pager.adapter!!.itemCount)
        // Jumps to the third style without smooth scrolling.
        pager.setCurrentItem(2, false)
        idle()
        // ViewPager2's first child is its inner RecyclerView, which holds the page views.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2) as GuitarStyleViewHolder
        page.thumbView.performClick()
        idle()
        assertEquals(124, shadowOf(styles).resultCode)
        assertTrue(styles.isFinishing)
        // The picker's result code is handed to the guitar screen by receiveResult under the same
        // request intent.
        shadowOf(guitar).receiveResult(pick.intent, 124, Intent())
        idle()
        val style2 = R.drawable.guitar_style_bg_guitar_top_2.toString()
        assertEquals(style2, shownTop(guitar))
        // A fresh opening shows style 2 too, so the pick was kept.
        assertEquals(style2, shownTop(open(intent)))
    }

    @Test
    fun flipMirrorsTheGuitar() {
        val guitar = open()
        guitar.binding.flipIcon.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.handLeft).performClick()
        idle()
        // Picking the left hand in the dialog sets left-handed mode.
        assertTrue(guitar.isLeftHanded)
        // A scaleX of -1 mirrors the guitar background.
        assertEquals(-1f, guitar.binding.guitarBg.scaleX)
    }

    @Test
    fun fullScreenHidesAndRestoresTheBars() {
        val guitar = open()
        val bars = guitar.binding.run { listOf(topBar, bottomBar, menuBar, optionsBar) }
        guitar.binding.fullScreenButton.performClick()
        bars.forEach { assertEquals(View.GONE, it.visibility) }
        guitar.binding.fullScreenButton.performClick()
        bars.forEach { assertEquals(View.VISIBLE, it.visibility) }
        // Refused while recording.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        // With both permissions granted, the record button starts recording at once.
        guitar.binding.recordButton.performClick()
        assertTrue(guitar.isRecording)
        guitar.binding.fullScreenButton.performClick()
        assertEquals(guitar.getString(R.string.blocking_function_mess), ShadowToast.getTextOfLatestToast())
        // While recording, full screen only shows a toast, and the bars stay.
        bars.forEach { assertEquals(View.VISIBLE, it.visibility) }
    }

    @Test
    fun tempoDialogMetronomeTicksAtTheChosenBpm() {
        val guitar = open()
        loadSamples()
        guitar.binding.btnSetting.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val seek = dialog.findViewById<SeekBar>(R.id.dialog_seek)
        // The tempo starts at 100.
        assertEquals(100, seek.progress)
        repeat(20) { dialog.findViewById<View>(R.id.tempo_up).performClick() }
        // Each tempo_up click adds one: 100 plus 20 clicks gives 120.
        assertEquals(120, seek.progress)
        dialog.findViewById<View>(R.id.btnstart).performClick()
        val pool = shadowOf(SoundBank.mSoundPool)
        // Playbacks from before the start are cleared so only the metronome's ticks are counted.
        pool.clearPlayed()
        // 120 bpm: a tick every 500 ms, so ten in five seconds (100 bpm would give eight).
        idle(5000)
        assertEquals(10, pool.getResourcePlaybacks(0x7f120098).size)
        dialog.findViewById<View>(R.id.btnstart).performClick()
        idle(5000)
        // The second btnstart click stops the metronome: five more seconds add no tick.
        assertEquals(10, pool.getResourcePlaybacks(0x7f120098).size)
    }

    @Test
    fun rateDialogOnTheSecondOpeningOnly() {
        val intent = homeIntent()
        val first = open(intent)
        backPressed(first)
        // The first opening's back shows no rate dialog and finishes the screen.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        assertTrue(first.isFinishing)
        val second = open(intent)
        backPressed(second)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Later closes the dialog and the screen still finishes.
        dialog.findViewById<View>(R.id.btnRateLater).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(second.isFinishing)
    }

    @Test
    fun rateStarsPickMailOrStore() {
        // PREF_COUNT_IN_GUITAR at 1 stands for one opening before, so this opening's back shows
        // the rate dialog.
        prefs.edit().putInt("PREF_COUNT_IN_GUITAR", 1).commit()
        val guitar = open()
        backPressed(guitar)
        var dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnRateSubmit).performClick()
        // Submit with no star keeps the dialog up.
        assertTrue("no star chosen: Submit does nothing", dialog.isShowing)
        dialog.findViewById<View>(R.id.icStar3).performClick()
        dialog.findViewById<View>(R.id.btnRateSubmit).performClick()
        assertEquals("mailto", shadowOf(guitar).nextStartedActivity.data?.scheme)
        // Three stars send feedback by mail and leave PREF_RATE_APP false, so the dialog can come
        // back.
        assertFalse(prefs.getBoolean("PREF_RATE_APP", false))

        backPressed(guitar)
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.icStar4).performClick()
        dialog.findViewById<View>(R.id.btnRateSubmit).performClick()
        val store = shadowOf(guitar).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, store.dataString)
        // Four stars open the store page and set PREF_RATE_APP.
        assertTrue(prefs.getBoolean("PREF_RATE_APP", false))

        backPressed(guitar)
        // Once rated, back shows no new dialog and finishes the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(guitar.isFinishing)
    }

    @Test
    fun backReturnsHomeAsANewTaskOnlyFromTheNamedStarts() {
        val plain = open()
        backPressed(plain)
        assertTrue(plain.isFinishing)
        // A plain start from Home finishes on back and starts nothing.
        assertNull(shadowOf(plain).nextStartedActivity)
        for (extra in listOf("EXTRA_NOTIFY", "EXTRA_WELCOME", "EXTRA_THEME_SUCCESS")) {
            // The count is set again before each opening, so every round starts from the same
            // value.
            prefs.edit().putInt("PREF_COUNT_IN_GUITAR", 2).commit()
            val guitar = open(homeIntent().putExtra(extra, true))
            backPressed(guitar)
            val home = shadowOf(guitar).nextStartedActivity
            assertEquals(HomeActivity::class.java.name, home.component?.className)
            // Each named start returns to Home with exactly these flags, as a new task with the
            // old one cleared.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
            assertTrue(guitar.isFinishing)
        }
    }
}
