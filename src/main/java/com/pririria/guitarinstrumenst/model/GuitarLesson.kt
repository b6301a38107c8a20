package com.pririria.guitarinstrumenst.model

/**
 * A lesson's display name and its path; both fields are mutable.
 */
data class GuitarLesson(
    var nameLesson: String,
    var pathLesson: String,
)
