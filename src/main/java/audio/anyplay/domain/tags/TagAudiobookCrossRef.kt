/*
 * Join row linking an audiobook to a tag, keyed by that pair; position orders the books within a
 * tag.
 */
package audio.anyplay.domain.tags

import androidx.room.Entity

@Entity(tableName = "tag_audiobook_cross_ref", primaryKeys = arrayOf("audiobookId", "tagId"))
data class TagAudiobookCrossRef(
    val audiobookId: Int,
    val tagId: Int,
    val position: Int
)
