package com.pririria.guitarinstrumenst.model

/**
 * A lesson's display name and its path; both fields are mutable. The text is the name, which the
 * lesson search matches against.
 */
data class GuitarLesson(
    var nameLesson: String,
    var pathLesson: String,
) {
    override fun toString() = nameLesson
}
