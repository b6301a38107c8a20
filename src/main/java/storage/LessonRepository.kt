/*
 * Gives suspend access to the recordings DAO. Each call moves onto the IO dispatcher, so callers
 * may run on the main thread.
 */
package storage

import android.content.Context
import androidx.room.Room
import com.pririria.guitarinstrumenst.database.AppDatabase
import dao.LessonListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import records.SongItem

/** Reads and saves recordings in the Room table "record"; the database work runs on IO. */
class LessonRepository(context: Context) {
    val dao: LessonListBinding = database(context).recordDao()

    suspend fun getLessons(): List<SongItem> = withContext(Dispatchers.IO) { dao.getAll() }

    suspend fun insert(item: SongItem) = withContext(Dispatchers.IO) { dao.insert(item) }

    /**
     * The second check inside the lock stops two threads from each building a database. Using
     * applicationContext keeps the shared instance from holding an activity.
     */
    private fun database(context: Context): AppDatabase = AppDatabase.instance ?: synchronized(AppDatabase::class.java) {
        AppDatabase.instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "record_database")
            .build().also { AppDatabase.instance = it }
    }
}
