/*
 * Tests the drum screen as Home's drum button opens it: openFromHome clicks the button on a built
 * Home, takes the intent that click started and builds the drum screen from it. Pads are pressed
 * with a single DOWN event and checked against the shadow of SoundBank.mSoundPoolDrum for which
 * samples played. A second test checks the full-version store link, back from a Home start, and
 * the home button of a start marked EXTRA_NOTIFY.
 */
package com.pririria.guitarinstrumenst.ui.activities

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.ads.SoundBank
import com.pririria.guitarinstrumenst.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** D1-D3: the drum screen opened from Home's drum button. */
@RunWith(RobolectricTestRunner::class)
class DrumActivityTest {

    /**
     * Moves the main looper on by 500 ms unless told otherwise.
     */
    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun open(intent: Intent) = Robolectric.buildActivity(DrumActivity::class.java, intent).setup().get().also { idle() }

    private fun openFromHome(): DrumActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.btnHomeDrum).performClick()
        idle()
        // The start is taken, and Home's queue is then cleared, so only the drum's own starts
        // remain to be checked.
        return open(shadowOf(home).nextStartedActivity.also { shadowOf(home).clearNextStartedActivities() })
    }

    /**
     * A DOWN at 1,1 in the pad's own coordinates, with no UP: the pad plays on the press.
     */
    private fun press(pad: View) = pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))

    @Test
    fun padsPlayTheirOwnSamplesFromTheLoadedPool() {
        val drum = openFromHome()
        val pool = shadowOf(SoundBank.mSoundPoolDrum)
        val kick = drum.findViewById<View>(R.id.drum1)
        press(kick)
        // The kick pad plays its own sample and not the open hat's.
        assertTrue(pool.wasResourcePlayed(R.raw.drum_kick))
        assertFalse(pool.wasResourcePlayed(R.raw.drum_hatopne))
        assertEquals("drum1 swings", -40f, kick.rotationX)

        val hat = drum.findViewById<View>(R.id.drum10)
        press(hat)
        assertTrue(pool.wasResourcePlayed(R.raw.drum_hatopne))
        assertNotNull("drum10 pulses", hat.animation)
        // drum10 pulses by an animation and does not swing.
        assertEquals(0f, hat.rotationX)
    }

    @Test
    fun homeBackAndFullVersion() {
        val drum = openFromHome()
        drum.findViewById<View>(R.id.ivDrumFull).performClick()
        val store = shadowOf(drum).nextStartedActivity
        assertEquals("com.android.vending", store.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=com.realdrum.drumset.drumapp.beatmaker.music.instruments.drumkit", store.dataString)

        drum.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(drum.isFinishing)
        // Back from a Home start finishes the drum and starts nothing, leaving Home under it.
        assertNull("back from a Home start returns to that Home", shadowOf(drum).nextStartedActivity)

        val fromReminder = open(Intent(RuntimeEnvironment.getApplication(), DrumActivity::class.java).putExtra("EXTRA_NOTIFY", true))
        fromReminder.findViewById<View>(R.id.btnPrimary).performClick()
        idle()
        val home = shadowOf(fromReminder).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // The flags must be exactly these two, so Home starts as a new task with the old one
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
        assertTrue(fromReminder.isFinishing)
    }
}
