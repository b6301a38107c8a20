package records

/**
 * One row of the Room table "record": a saved recording. The other names of this row in the code
 * (entities./songs./app.model./app.records.SongItem, app.items.ListItem) point here. The text is
 * the name, which the recordings search matches against.
 */
data class SongItem(
    @JvmField val id: Int?,
    @JvmField val name: String,
    @JvmField val timeStamp: Long,
    @JvmField val filePath: String,
    @JvmField val format: String
) {
    override fun toString() = name
}
