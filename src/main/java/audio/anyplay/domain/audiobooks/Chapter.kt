/*
 * Room row for one chapter of an audiobook, linked to its book by audiobookId, with helpers that
 * turn millisecond timings into display strings; positionInBook is stored in the column named
 * position.
 */
package audio.anyplay.domain.audiobooks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import audio.anyplay.common.extensions.millisecondsToMinuteSecondFormattedString
import audio.anyplay.common.extensions.toDurationLocalized

@Entity(tableName = "chapters")
data class Chapter (

    @PrimaryKey var id: Int,
    var audiobookId : Int,
    var partNumber : Int?,
    var partTitle : String?,
    var chapterNumber : Int?,
    var chapterTitle : String?,
    var duration : Long,
    @ColumnInfo(name = "position") var positionInBook : Long,
    var contentUrl : String?
) {

    /**
     * Duration uses a minute:second format, while both position helpers return the same localized
     * duration string.
     */
    fun getDurationLocalized():String {
        return duration.millisecondsToMinuteSecondFormattedString()
    }

    fun getPositionInBookLocalized():String {
        return positionInBook.toDurationLocalized()
    }

    fun getPositionLocalized():String {
        return positionInBook.toDurationLocalized()
    }

}
