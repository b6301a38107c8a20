/*
 * Holds a lesson's sounds in a mutable list whose elements can be of any type.
 */
package com.pririria.guitarinstrumenst.model

data class LessonNoteByNote(
    val sounds: MutableList<Any>
)
