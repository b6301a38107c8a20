package app.ads

/** ChooseSongActivity's tabs; the ordinal picks the tab styling and fragment. */
enum class SongMode { LESSON, SONG, RECORDINGS }
