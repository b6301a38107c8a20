package app.actions

import android.widget.Toast
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity
import com.tech.libAds.utils.Tracking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import records.SongItem
import java.io.File

//Set tên cho bản ghi âm
class RecordingSaveTask(val recording: File, val activity: GuitarActivity) {

    /**
     * The insert runs on the caller's dispatcher, and only the toast is moved to Main.
     */
    suspend fun save(){
        var name = recording.name

        // Strip off the file extension
        val dotIdx = name.lastIndexOf('.')
        // A dot at index 0 is kept, so ".aac" keeps its whole name while "take.1.aac" becomes
        // "take.1".
        if (dotIdx > 0) {
            name = name.substring(0, dotIdx)
        }

        // The recording's row
        val song = SongItem(
            id = null,
            name = name,
            timeStamp = activity.recordStartTime,
            filePath = recording.path,
            format = ".aac"
        )

        // Duration in seconds
        var duration = 0L
        // A zero start time logs a duration of 0. Integer division truncates, so 2500 ms gives 2
        // s.
        if (activity.recordStartTime != 0L) {
            duration = (System.currentTimeMillis() - activity.recordStartTime) / 1000
        }

        // log recording time
        Tracking.logEvent("rec_time") { param("duration", duration) }

        // Persist to Room
        activity.lessonRepository?.insert(song)

        // Show a Toast on the UI thread
        withContext(Dispatchers.Main) {
            Toast.makeText(activity, activity.getString(R.string.record_saved), Toast.LENGTH_SHORT).show()
        }
    }
}
