package com.pririria.guitarinstrumenst.model

/**
 * Pairs an integer sound id with a string note id.
 */
data class NoteGuitar(
    val idSound: Int,
    val idNote: String
)
