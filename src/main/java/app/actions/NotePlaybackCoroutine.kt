/*
 * Plays a list of note groups in sequence on a GuitarActivity. For each group it records the note
 * ids, plays each sound at full volume with no looping, draws the note marks and moves the seek
 * bar to the group's first tick. It then suspends for the tick gap to the next group, adjusted by
 * bpm. When the loop finishes, the play button, seek bar and note layer are reset. Cancellation is
 * caught, and the coroutine's own Job is cancelled on every exit.
 */
package app.actions

import app.ads.NoteCatalog
import app.core.SoundLoader
import app.events.NoteEvent
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun playNotes(notes: List<List<NoteEvent>>, activity: GuitarActivity) {
    val job = coroutineContext[Job]
    try {
        for (i in notes.indices) {
            // The ids are cleared for each group, so showNoteMarks only sees the notes that are
            // currently sounding.
            activity.currentNoteIds.clear()

            for (note in notes[i]) {
                activity.currentNoteIds.add(NoteCatalog.getNote(note.noteValue).idNote)
                SoundLoader.getSoundPool().play(
                    NoteCatalog.getNote(note.noteValue).idSound,
                    1f,
                    1f,
                    0,
                    0,
                    1f
                )
            }

            GuitarActivity.showNoteMarks(activity, activity.currentNoteIds)

            // notes[i][0] requires every group to be non-empty, otherwise it throws
            // IndexOutOfBoundsException.
            activity.binding.seekBar.progress = notes[i][0].tick.toInt()

            if (i < notes.size - 1) {
                // With ticks 0 and 480, the gap is 480. At bpm 120 the delay is |480-120| = 360
                // ms, and at bpm 80 it is |480+80| = 560 ms.
                val s = notes[i + 1][0].tick - notes[i][0].tick
                when {
                    activity.bpm == 100 -> {
                        delay(s)
                    }
                    activity.bpm > 100 -> {
                        delay(abs(s - activity.bpm))
                    }
                    else -> {
                        delay(abs(s + activity.bpm))
                    }
                }
                // value is read but not used
                notes[i][0].noteValue
            } else {
                // The last group reuses the gap from the previous group. A single-group list uses
                // 0, so at bpm 120 it waits |0-120| = 120 ms.
                val p = notes.lastIndex
                val s = if (p > 0) notes[p][0].tick - notes[p - 1][0].tick else 0L
                when {
                    activity.bpm == 100 -> delay(s)
                    activity.bpm > 100 -> delay(abs(s - activity.bpm))
                    else -> delay(abs(s + activity.bpm))
                }
            }
            activity.savedProgress = 0
        }

        activity.savedProgress = 0
        activity.binding.playButton.setImageResource(R.drawable.ic_play)
        activity.binding.seekBar.progress = 0
        activity.showPlayIcon = false
        activity.binding.noteLayer.removeAllViews()
    } catch (e: CancellationException) {
        println("Job was cancelled")
    } finally {
        // This runs after both normal completion and cancellation, and it also cancels any
        // children of the current Job.
        job?.cancel()
    }
}
