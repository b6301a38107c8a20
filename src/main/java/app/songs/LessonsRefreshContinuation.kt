package app.songs

import W0.e_2
import W0.y
import entities.SongItem
import storage.LessonDaoCall

// Runs the item's second database call on the lesson store, then reloads the lessons
suspend fun refreshLessons(fragment: LessonFragment, cacheProvider: SongItem) {
    val dao = fragment.repository.dao
    // The database call is ordered before the reload, so the reloaded lessons follow it.
    e_2.b(dao.root as y, LessonDaoCall(dao, cacheProvider, 2))
    fragment.lessons = fragment.repository.getLessons()
    fragment.loadLessons()
}
