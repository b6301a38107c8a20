/*
 * Drives PianoActivity under Robolectric the way a user reaches it, by opening Home, clicking its
 * piano button and building the piano from the intent Home started. Samples load through the piano
 * engine's player. The helpers first drain its executor so every queued load reaches the
 * SoundPool, then report chosen raw resources as loaded through the shadow pool, which moves the
 * loading dialog's percent. Taps are down/up MotionEvents placed in key widths, and the sample a
 * tap played is found by asking the shadow pool which piano raw it played. The tests cover load
 * progress, range and key-count buttons, label drawing, and the full-version and back actions.
 */
package com.pririria.guitarinstrumenst.ui.activities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.pririria.guitarinstrumenst.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/** P1-P3: the piano screen opened from Home's piano button. */
@RunWith(RobolectricTestRunner::class)
class PianoActivityTest {

    /**
     * Reads the ids of every raw resource named "piano_…" by reflection over R.raw's static
     * fields, which is why getInt takes null. The first test counts 44 of these as half the load.
     */
    private val pianoRaws = R.raw::class.java.fields.filter { it.name.startsWith("piano_") }.map { it.getInt(null) }

    /**
     * Advances the paused main looper by ms of simulated time, running every posted task and
     * delayed callback that falls due in it.
     */
    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The piano is built from the very intent Home started, so whatever Home puts on it reaches
     * PianoActivity. Home's record of that launch is then cleared.
     */
    private fun openFromHome(): PianoActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.btnHomePiano).performClick()
        idle()
        val intent = shadowOf(home).nextStartedActivity.also { shadowOf(home).clearNextStartedActivities() }
        return Robolectric.buildActivity(PianoActivity::class.java, intent).setup().get()
    }

    /** Lets the loader's thread queue all 88 loads; then the pool reports those of [raws] done. */
    private fun PianoActivity.finishLoads(raws: List<Int>) {
        val player = binding.pianoView.engine.player
        // Shutting the executor down and awaiting it lets every load already submitted reach the
        // SoundPool before any is reported done. A second call, as in the first test, has nothing
        // left to wait for.
        player.executor.shutdown()
        player.executor.awaitTermination(10, TimeUnit.SECONDS)
        // Each id is reported as a successful load to the pool's load listener. The idle then runs
        // any main-thread work those callbacks posted, such as the dialog's percent.
        raws.forEach { shadowOf(player.soundPool).notifyResourceLoaded(it, true) }
        idle()
    }

    /** Taps the keyboard [keys] key widths from its left edge, low (white) or high (black); the sample played. */
    private fun PianoActivity.tap(keys: Float, high: Boolean = false): String? {
        val view = binding.pianoView
        // Clearing the shadow pool's play record first means only this tap's plays are counted.
        val pool = shadowOf(view.engine.player.soundPool).apply { clearPlayed() }
        // One key is width / visibleKeys pixels wide. For example, 1080 px and 12 keys give 90 px
        // per key, so keys = 0.5 is x = 45, the middle of the first key, and keys = 1 is the
        // border between the first two keys.
        val x = keys * view.width / view.visibleKeys
        // At 30% of the height the border tap reaches a black key (A#0 in the first test). At 90%
        // only white keys are hit.
        val y = view.height * if (high) 0.3f else 0.9f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0))
        }
        // singleOrNull yields null both when nothing played and when more than one piano sample
        // played. A tap that sounds two keys therefore fails as well.
        return pianoRaws.singleOrNull { pool.wasResourcePlayed(it) }?.let(resources::getResourceEntryName)
    }

    /**
     * Idling after the click lets work posted by the handler run before the next assertion reads
     * the view.
     */
    private fun PianoActivity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    @Test
    fun loadShowsItsPercentThenClosesAndKeysPlayTheirSamples() {
        val piano = openFromHome()
        // Half of the samples reported loaded must show 50% while the dialog stays up.
        piano.finishLoads(pianoRaws.take(44))
        val dialog = piano.dialog!!
        assertTrue(dialog.isShowing)
        assertEquals("50%", dialog.findViewById<TextView>(R.id.tvPianoLoading).text.toString())
        assertNull("no key plays before every sample has loaded", piano.tap(0.5f))

        piano.finishLoads(pianoRaws.drop(44))
        assertEquals("100%", dialog.findViewById<TextView>(R.id.tvPianoLoading).text.toString())
        assertFalse(dialog.isShowing)
        // From the left edge, the first white key is A0, the black key on the A0/B0 border is A#0,
        // and the next white key is B0.
        assertEquals("piano_a0", piano.tap(0.5f))
        assertEquals("piano_as0", piano.tap(1f, high = true))
        assertEquals("piano_b0", piano.tap(1.5f))
    }

    @Test
    fun rangeSeekBarAndKeyCountMoveTheShownKeys() {
        val piano = openFromHome()
        piano.finishLoads(pianoRaws)
        // Next moves the shown range so that its first key is F2.
        piano.click(R.id.btnPianoNext)
        assertEquals("piano_f2", piano.tap(0.5f))
        piano.click(R.id.btnPianoSizeMinus)
        // The minus button raises the visible count to 13, so tap(12.5f) addresses the middle of
        // the thirteenth key. Plus brings the count back to 12.
        assertEquals(13, piano.binding.pianoView.visibleKeys)
        assertEquals("piano_d4", piano.tap(12.5f))
        piano.click(R.id.btnPianoPrevious)
        assertEquals("piano_a0", piano.tap(0.5f))
        piano.click(R.id.btnPianoSizePlus)
        assertEquals(12, piano.binding.pianoView.visibleKeys)

        val seekBar = piano.findViewById<SeekBar>(R.id.seekBarPiano)
        // A single ACTION_DOWN at the seek bar's right end puts the range at its top: with 12 keys
        // shown, they run from F6 to C8.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, seekBar.width - 1f, 1f, 0))
        assertEquals("piano_f6", piano.tap(0.5f))
        assertEquals("piano_c8", piano.tap(11.5f))
    }

    @Test
    fun labelsToggle() {
        val piano = openFromHome()
        // Draws the view into a Canvas over a 100x100 bitmap whose drawText only records each
        // string, so the list holds every text the view draws, in drawing order.
        fun drawnLabels() = mutableListOf<String>().also { texts ->
            piano.binding.pianoView.draw(object : Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
                override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
            })
        }
        assertEquals(emptyList<String>(), drawnLabels())
        piano.click(R.id.ivPianoLabels)
        val labels = drawnLabels()
        // With labels on, the view draws one label per key of the whole keyboard, starting from A0
        // and including the black keys' sharp names.
        assertEquals(88, labels.size)
        assertEquals(listOf("A0", "B0", "C1"), labels.take(3))
        assertTrue(labels.contains("A#0"))
        piano.click(R.id.ivPianoLabels)
        assertEquals(emptyList<String>(), drawnLabels())
    }

    @Test
    fun fullVersionOpensTheStoreAndBackReturnsHome() {
        val piano = openFromHome()
        // The full-version button starts an activity whose data is a store listing page.
        piano.click(R.id.ivPianoFull)
        val store = shadowOf(piano).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=com.pianokeyboard.learnpiano.playmusic.instrument", store.dataString)
        // Back finishes the piano and starts nothing, so the user lands on the Home screen below
        // it.
        piano.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(piano.isFinishing)
        assertNull(shadowOf(piano).nextStartedActivity)
    }
}
