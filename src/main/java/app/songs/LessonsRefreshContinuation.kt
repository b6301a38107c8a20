package app.songs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import records.SongItem
import storage.LessonDaoCall

// Updates the item's row in the lesson store (LessonDaoCall kind 2), then reloads the lessons
suspend fun refreshLessons(fragment: LessonFragment, cacheProvider: SongItem) {
    val dao = fragment.repository.dao
    // The database call is ordered before the reload, so the reloaded lessons follow it.
    withContext(Dispatchers.IO) { dao.root.runInTransaction(LessonDaoCall(dao, cacheProvider, 2)) }
    fragment.lessons = fragment.repository.getLessons()
    fragment.loadLessons()
}
