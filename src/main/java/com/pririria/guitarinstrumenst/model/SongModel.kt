package com.pririria.guitarinstrumenst.model

/**
 * Holds one song's metadata in mutable fields; ids, duration and created time are Long, while size
 * is a String.
 */
data class SongModel(
    var id: Long,
    var title: String,
    var album: String,
    var artist: String,
    var path: String,
    var albumId: Long,
    var artistId: Long,
    var duration: Long,
    var createdTime: Long,
    var size: String
)
