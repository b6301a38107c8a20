/*
 * Exercises GuitarActivity and ChooseSongActivity together under Robolectric. The guitar opens the
 * chooser for a result, each test builds the chooser from that recorded intent, acts on its rows,
 * and hands the chooser's result code and intent back to the guitar. Recordings go through the
 * guitar's record buttons, a rename dialog and a saved toast, and are checked against the
 * Room-backed LessonRepository. Room and the MediaStore query run on background threads, so
 * assertions on them wait through await, which idles the looper and polls. The song tab reads a
 * SQLite-backed content provider registered under the MediaStore authority, and the lesson test
 * feeds MIDI files to the guitar as assets from a zip.
 */
package com.pririria.guitarinstrumenst.ui.activities

import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.RECORD_AUDIO
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.database.sqlite.SQLiteDatabase
import android.media.MediaRecorder
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.PlayMode
import app.ads.SoundBank
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.database.AppDatabase
import com.tech.libAds.AdsSDK
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowSoundPool
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import storage.LessonRepository
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Issue 4: recordings, the choose-song screen's three tabs, and what the guitar plays back. */
@RunWith(RobolectricTestRunner::class)
class SongsFlowTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by each choose call and reused by giveBack and by the rotation test. giveBack therefore
     * has to follow the choose that built its chooser.
     */
    private lateinit var chooserIntent: Intent

    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Room and the MediaStore query run on IO threads in real time: idle until the check holds. */
    private fun await(check: () -> Boolean) {
        // Polls up to 100 times, each round adding 500 ms of looper time and 50 ms of real sleep,
        // or about 5 s of wall time. The sleep gives the IO threads time to work, and the idle
        // runs the main-thread callbacks that carry their results.
        repeat(100) { idle(); if (check()) return; Thread.sleep(50) }
        throw AssertionError("timed out")
    }

    @Before
    fun setUp() {
        AppDatabase.instance = null // the Room instance is static: each test opens its own database
        // Both permissions are granted by default so recording starts without a request. The first
        // test denies them again to see the requests.
        shadowOf(app).grantPermissions(RECORD_AUDIO, READ_MEDIA_AUDIO)
        // Every MediaPlayer source reports a 10,000 ms duration. That is why the device song's
        // seek bar max is 10_000.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
    }

    /**
     * Idling after setup lets startup work posted to the main thread run before a test touches the
     * guitar.
     */
    private fun guitar() = Robolectric.buildActivity(GuitarActivity::class.java).setup().get().also { idle() }

    /** The guitar's Play action opens ChooseSongActivity for a result, on its Lesson tab. */
    private fun choose(guitar: GuitarActivity, play: View = guitar.binding.homeButton): ChooseSongActivity {
        // The tests pass both homeButton and closeButton as the play view, and either one opens
        // the chooser.
        play.performClick()
        idle()
        // Taking the recorded request consumes it, so each choose sees only the request its own
        // click made.
        chooserIntent = shadowOf(guitar).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(ChooseSongActivity::class.java, chooserIntent).setup().get().also { idle() }
    }

    /** The chooser has finished: its result goes to the guitar's GuitarResultHandler. */
    private fun giveBack(chooser: ChooseSongActivity, guitar: GuitarActivity) {
        assertTrue(chooser.isFinishing)
        // The result is delivered with the same request intent, so the guitar's result handling
        // matches it as the answer to that launch.
        shadowOf(guitar).receiveResult(chooserIntent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        idle()
    }

    /**
     * A RecyclerView has no children until it is measured and laid out. After the 1080x1920
     * layout, childCount covers only the rows that fit, which is enough for these short lists.
     */
    private fun rows(chooser: ChooseSongActivity): List<View> = chooser.findViewById<RecyclerView>(R.id.recyclerView)
        .run { measure(0, 0); layout(0, 0, 1080, 1920); (0 until childCount).map(::getChildAt) }

    private val View.title get() = findViewById<TextView>(R.id.tvName).text.toString()

    private fun titles(chooser: ChooseSongActivity) = rows(chooser).map { it.title }

    private fun row(chooser: ChooseSongActivity, title: String) = rows(chooser).first { it.title == title }

    private fun search(chooser: ChooseSongActivity, query: String) {
        chooser.findViewById<EditText>(R.id.searchEditText).setText(query)
        idle()
    }

    /** Records, stops, names it in the rename dialog (null keeps the name given) and waits for the saved toast. */
    private fun record(guitar: GuitarActivity, name: String?): File {
        // The record button starts recording and sets recordFile. recordAnim stops it and shows
        // the rename dialog that getLatestDialog then returns.
        guitar.binding.recordButton.performClick()
        val file = guitar.recordFile!!
        guitar.binding.recordAnim.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        name?.let { dialog.findViewById<EditText>(R.id.edtName).setText(it) }
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        // The save completes off the main thread, and the toast marks its end. The reset makes the
        // next record wait for a fresh toast instead of finding this one.
        await { ShadowToast.getTextOfLatestToast() == guitar.getString(R.string.record_saved) }
        ShadowToast.reset()
        return file
    }

    /**
     * runBlocking lets the test thread call the suspend getLessons and read the saved rows
     * directly.
     */
    private fun recordings() = runBlocking { LessonRepository(app).getLessons() }

    @Test
    fun recordingAsksPermissionsThenSavesOrCancels() {
        // With both permissions denied, the record button has to ask for them, one at a time.
        shadowOf(app).denyPermissions(RECORD_AUDIO, READ_MEDIA_AUDIO)
        val guitar = guitar()
        // The flag is cleared first so the assertion shows that asking for the permission is what
        // set it.
        AdsSDK.preventShowOpenResume(false)
        guitar.binding.recordButton.performClick()
        assertEquals(listOf(RECORD_AUDIO), shadowOf(guitar).lastRequestedPermission.requestedPermissions.toList())
        assertTrue("no open ad over the return from the permission dialog", AdsSDK.isPreventShowResumeAd)
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        // Results are delivered by hand: granting RECORD_AUDIO under code 2654 makes the guitar
        // ask for READ_MEDIA_AUDIO, and granting that under code 1 starts the recording.
        guitar.onRequestPermissionsResult(2654, arrayOf(RECORD_AUDIO), intArrayOf(PERMISSION_GRANTED))
        assertEquals(listOf(READ_MEDIA_AUDIO), shadowOf(guitar).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).grantPermissions(READ_MEDIA_AUDIO)
        guitar.onRequestPermissionsResult(1, arrayOf(READ_MEDIA_AUDIO), intArrayOf(PERMISSION_GRANTED))
        val cancelled = guitar.recordFile!!
        // The recording is an .aac file in the external cache, written by a MediaRecorder that is
        // recording with the AAC encoder to that same path.
        assertEquals(File(app.externalCacheDir, cancelled.nameWithoutExtension + ".aac"), cancelled)
        shadowOf(guitar.mediaRecorderUtil.recorder).run {
            assertEquals(ShadowMediaRecorder.STATE_RECORDING, state)
            assertEquals(MediaRecorder.AudioEncoder.AAC, audioEncoder)
            assertEquals(cancelled.path, outputPath)
        }
        // Stopping and then choosing Cancel in the rename dialog deletes the recorded file.
        guitar.binding.recordAnim.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()
        assertFalse(cancelled.exists())

        // A null name keeps the generated file name, while "take1" renames the file to take1.aac.
        // The repository lists both in the order they were saved, with matching names and paths.
        val kept = record(guitar, null)
        record(guitar, "take1")
        val take1 = File(app.externalCacheDir, "take1.aac")
        assertEquals(listOf(kept.nameWithoutExtension to kept.path, "take1" to take1.path), recordings().map { it.name to it.filePath })
        assertTrue(kept.exists() && take1.exists())
        // A name the rename cannot take keeps the recording under its first name.
        val unrenamed = record(guitar, "no/such")
        // Even though the rename fails, the file and its row keep the generated path.
        assertTrue(unrenamed.exists())
        assertEquals(unrenamed.path, recordings().last().filePath)
    }

    @Test
    fun recordTabListsRenamesSharesPlaysAndDeletes() {
        val guitar = guitar()
        record(guitar, "take1")
        var chooser = choose(guitar)
        // The btnRecord tab switches the list to saved recordings. That list fills from Room, so
        // the test waits for it.
        chooser.findViewById<View>(R.id.btnRecord).performClick()
        await { titles(chooser) == listOf("take1") }

        // Opens the first row's overflow popup and clicks the given option in the popup just
        // shown.
        fun more(option: Int) {
            rows(chooser)[0].findViewById<View>(R.id.imgMore).performClick()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(option).performClick()
        }
        more(R.id.btnEdit)
        val rename = ShadowDialog.getLatestDialog()
        // A name of only a space is refused with the name_empty toast. The same dialog then takes
        // a valid name, so it stays open after the refusal.
        rename.findViewById<EditText>(R.id.edtName).setText(" ")
        rename.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals(chooser.getString(R.string.name_empty), ShadowToast.getTextOfLatestToast())
        rename.findViewById<EditText>(R.id.edtName).setText("song2")
        rename.findViewById<View>(R.id.btnConfirm).performClick()
        // The rename changes both the row's title and the file on disk, as the stored path shows.
        await { titles(chooser) == listOf("song2") }
        val path = recordings().single().filePath
        assertEquals(File(app.externalCacheDir, "song2.aac").path, path)
        assertTrue(File(path).exists())

        more(R.id.btnShare)
        // Share starts a chooser wrapping an ACTION_SEND whose stream uri comes from the app's
        // file provider authority and ends in the renamed file's name.
        val send = shadowOf(chooser).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(app.packageName + ".app_file_provider", uri.authority)
        assertTrue(uri.path!!.endsWith("/song2.aac"))

        // Tapping the play icon finishes the chooser with the recording. The guitar then shows its
        // name and plays it through its MediaPlayer.
        row(chooser, "song2").findViewById<View>(R.id.imgPlaySong).performClick()
        idle()
        giveBack(chooser, guitar)
        assertEquals("song2", guitar.binding.titleText.text.toString())
        assertTrue(guitar.player!!.mediaPlayer.isPlaying)

        chooser = choose(guitar, guitar.binding.closeButton)
        chooser.findViewById<View>(R.id.btnRecord).performClick()
        await { titles(chooser) == listOf("song2") }
        more(R.id.btnDelete)
        // Confirming the delete removes the row from both Room and the list, and the empty-state
        // layout becomes visible.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        await { recordings().isEmpty() && titles(chooser).isEmpty() }
        assertEquals(View.VISIBLE, chooser.findViewById<View>(R.id.layout).visibility)
    }

    /** MediaStore as the device has it: rows the test inserts, answered in the query's sort order. */
    class FakeMediaStore : ContentProvider() {
        /**
         * SQLiteDatabase.create(null) gives an in-memory database. Every column except _id is
         * untyped, so the test can store paths, numbers and nulls freely.
         */
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, album, artist, _data, album_id, artist_id, duration, date_added)")
        }
        override fun onCreate() = true
        /**
         * The uri is ignored. The caller's projection, selection, arguments and sort order go
         * straight to the single table, so the app's own filter and ORDER BY decide the rows.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = db.query("audio", p, s, a, null, null, o)
        /**
         * Returns the uri it was given rather than a uri for the new row.
         */
        override fun insert(u: Uri, v: ContentValues?) = u.also { db.insert("audio", null, v) }
        override fun getType(u: Uri) = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun songTabListsDeviceSongsAndThePickPlaysWithSeekAndPause() {
        // Registering the provider under MediaStore.AUTHORITY sends the app's audio queries to it.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        // bytes = -1 leaves no file on disk, bytes = 0 writes an empty file, and duration sets the
        // stored length.
        fun song(name: String, added: Long, duration: Long = 1000, bytes: Int = 10) {
            val file = File(app.filesDir, name)
            if (bytes >= 0) file.writeBytes(ByteArray(bytes))
            app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put("_data", file.path); put("duration", duration); put("date_added", added)
            })
        }
        song("old.mp3", 1)
        song("new.mp3", 3)
        // Of the six rows only old and new are expected to be listed. Dropped are a missing file,
        // an empty file, a zero duration and a null _data, which is inserted below.
        song("gone.mp3", 4, bytes = -1)
        song("empty.mp3", 5, bytes = 0)
        song("silent.mp3", 6, duration = 0)
        app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            putNull("_data"); put("duration", 1000); put("date_added", 2)
        })

        val guitar = guitar()
        val chooser = choose(guitar)
        chooser.findViewById<View>(R.id.btnSong).performClick()
        // Running pending transactions attaches the song tab's fragment before its progress bar is
        // checked.
        chooser.supportFragmentManager.executePendingTransactions()
        assertEquals(View.VISIBLE, chooser.findViewById<View>(R.id.progressBar).visibility)
        // The list is expected newest date_added first, so new.mp3 (added 3) comes before old.mp3
        // (added 1).
        await { titles(chooser) == listOf("new.mp3", "old.mp3") }
        assertEquals(View.GONE, chooser.findViewById<View>(R.id.progressBar).visibility)
        // The search ignores case, so "OLD" matches old.mp3.
        search(chooser, "OLD")
        assertEquals(listOf("old.mp3"), titles(chooser))
        search(chooser, "")

        row(chooser, "new.mp3").performClick()
        idle()
        giveBack(chooser, guitar)
        assertEquals("new.mp3", guitar.binding.titleText.text.toString())
        assertEquals(PlayMode.SONG_DEVICE, guitar.playState)
        val player = guitar.player!!.mediaPlayer
        val bar = guitar.binding.seekBar
        assertEquals(10_000, bar.max)
        idle(1000)
        val first = bar.progress
        idle(1000)
        // The bar follows the player as looper time passes: 1000 ms of idle moves the progress by
        // 1000.
        assertEquals(first + 1000, bar.progress)
        // Replays the listener calls of a user drag: start, progress 6000 from the user, stop. The
        // idle then lets the resulting seek reach the player.
        shadowOf(bar).onSeekBarChangeListener.run {
            onStartTrackingTouch(bar); bar.progress = 6000; onProgressChanged(bar, 6000, true); onStopTrackingTouch(bar)
        }
        idle(0)
        assertEquals(6000, player.currentPosition)
        // The play button pauses playback, so the position holds through 2 s of idle, and a second
        // press resumes it.
        guitar.binding.playButton.performClick()
        assertFalse(player.isPlaying)
        idle(2000)
        assertEquals(6000, player.currentPosition)
        guitar.binding.playButton.performClick()
        assertTrue(player.isPlaying)
        idle(1000)
        assertEquals(player.currentPosition, bar.progress)

        val again = choose(guitar, guitar.binding.closeButton)
        // Leaving the chooser through its back icon resets the guitar to EMPTY and hides the seek
        // bar.
        again.findViewById<View>(R.id.imgBack).performClick()
        idle()
        giveBack(again, guitar)
        assertEquals(PlayMode.EMPTY, guitar.playState)
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun lessonTabLocksFourForNonPremiumAndReturnsAFreeOne() {
        val guitar = guitar()
        val chooser = choose(guitar)
        // The Lesson tab lists 12 lessons. The lock drawable on a row's play icon marks it as
        // closed to a non-premium user.
        assertEquals(12, titles(chooser).size)
        val locked = rows(chooser).filter {
            shadowOf(it.findViewById<ImageView>(R.id.imgPlaySong).drawable).createdFromResId == R.drawable.ic_lesson_lock
        }.map { it.title }
        val names = listOf(R.string.title_faded, R.string.title_my_heart_will_go_on,
            R.string.title_nothing_gonna_change_my_love_for_you, R.string.title_some_thing_just_like_this)
        assertEquals(names.map { chooser.getString(it) }, locked)

        search(chooser, "FADED")
        assertEquals(listOf("Faded"), titles(chooser))
        row(chooser, "Faded").performClick()
        // A locked lesson opens the landscape purchase screen, and the chooser stays open.
        assertEquals(PurchaseLandscapeActivity::class.java.name, shadowOf(chooser).nextStartedActivity.component?.className)
        assertFalse(chooser.isFinishing)

        search(chooser, "")
        row(chooser, chooser.getString(R.string.title_abc_song)).performClick()
        idle()
        val result = shadowOf(chooser).resultIntent
        // A free lesson finishes the chooser with result code 123 and its lesson path in
        // PATH_LESSON.
        assertEquals(123, shadowOf(chooser).resultCode)
        assertEquals("enc_abc_song", result.getStringExtra("PATH_LESSON"))
        // The lesson file is hidden data, absent here: the guitar shows the lesson and goes on.
        giveBack(chooser, guitar)
        assertEquals(chooser.getString(R.string.title_abc_song), guitar.binding.titleText.text.toString())
        assertFalse(guitar.isFinishing)
    }

    @Test
    fun phoneBackLeavesWith125() {
        val chooser = choose(guitar())
        // The phone's back finishes the chooser with result code 125.
        chooser.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(125, shadowOf(chooser).resultCode)
        assertTrue(chooser.isFinishing)
        // A rotation restores the list that was shown and adds no second one.
        val turned = Robolectric.buildActivity(ChooseSongActivity::class.java, chooserIntent).setup().recreate().get()
        assertEquals(1, turned.supportFragmentManager.fragments.size)
    }

    /**
     * Values above 127 are written as Ints. toByte keeps their low 8 bits.
     */
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    /** A two-track MIDI file: a tempo track, then C5+E5 together, their note-offs (E5's by running status), G5. */
    private val midi = "MThd".toByteArray() + bytes(0, 0, 0, 6, 0, 1, 0, 2, 1, 0xE0) +
        "MTrk".toByteArray() + bytes(0, 0, 0, 11, 0, 0xFF, 0x51, 3, 7, 0xA1, 0x20, 0, 0xFF, 0x2F, 0) +
        "MTrk".toByteArray() + bytes(0, 0, 0, 29, 0, 0x90, 72, 100, 0, 0x90, 76, 100, 0x81, 0x48, 0x80, 72, 64, 0, 76, 64,
            0x64, 0x90, 79, 100, 0x81, 0x48, 0x80, 79, 64, 0, 0xFF, 0x2F, 0)

    /** Two note tracks, the first ending later: C5 at 0 and G5 at 600, then E5 at 300. */
    private val twoTracks = "MThd".toByteArray() + bytes(0, 0, 0, 6, 0, 1, 0, 2, 1, 0xE0) +
        "MTrk".toByteArray() + bytes(0, 0, 0, 13, 0, 0x90, 72, 100, 0x84, 0x58, 0x90, 79, 100, 0, 0xFF, 0x2F, 0) +
        "MTrk".toByteArray() + bytes(0, 0, 0, 9, 0x82, 0x2C, 0x90, 76, 100, 0, 0xFF, 0x2F, 0)

    @Test
    fun lessonMidiIsParsedAndItsNoteGroupsPlayInOrder() {
        val guitar = guitar()
        // The test's MIDI file reaches the app's assets the way a packaged asset does.
        val apk = File(app.cacheDir, "lesson.zip")
        ZipOutputStream(apk.outputStream()).use {
            it.putNextEntry(ZipEntry("assets/lesson.mid")); it.write(midi)
            it.putNextEntry(ZipEntry("assets/tracks.mid")); it.write(twoTracks)
        }
        guitar.assets.addAssetPath(apk.path)

        // SoundBank's pool is static and shared, so its play record is cleared before the lesson
        // starts.
        val pool = shadowOf(SoundBank.mSoundPool)
        pool.clearPlayed()
        // Reads the shadow's private playedSounds list by reflection. Unlike wasResourcePlayed, it
        // gives the order of plays.
        val played = { ReflectionHelpers.getField<List<ShadowSoundPool.Playback>>(pool, "playedSounds").map { it.soundId } }
        val data = Intent().putExtra("NAME_LESSON", "Test").putExtra("PATH_LESSON", "lesson.mid")
        guitar.binding.homeButton.performClick()
        idle()
        // Delivers a lesson result directly, with the same code and extras the chooser sends for a
        // lesson.
        shadowOf(guitar).receiveResult(shadowOf(guitar).nextStartedActivityForResult.intent, 123, data)
        // Notes that start together share a tick, here 60 and 64 at tick 0, and the guitar is
        // expected to play them as one group.
        assertEquals(listOf(0L to 60, 0L to 64, 300L to 67), guitar.allItems!!.map { it.tick to it.noteValue })
        assertEquals(PlayMode.LESSON_NOTE_BY_NOTE, guitar.playState)
        idle(100)
        // After 100 ms the two tick-0 notes have sounded as sampleP and sampleT. After a further
        // 300 ms, the tick-300 note follows as sampleG.
        assertEquals(listOf(SoundBank.sampleP, SoundBank.sampleT), played())
        idle(300)
        assertEquals(listOf(SoundBank.sampleP, SoundBank.sampleT, SoundBank.sampleG), played())

        // Notes of all tracks are taken in time order.
        guitar.binding.homeButton.performClick()
        idle()
        val tracks = Intent().putExtra("NAME_LESSON", "Tracks").putExtra("PATH_LESSON", "tracks.mid")
        shadowOf(guitar).receiveResult(shadowOf(guitar).nextStartedActivityForResult.intent, 123, tracks)
        assertEquals(listOf(0L to 60, 300L to 64, 600L to 67), guitar.allItems!!.map { it.tick to it.noteValue })
        // The seek bar's max equals the tick of the last note, 600.
        assertEquals(600, guitar.binding.seekBar.max)
    }
}
