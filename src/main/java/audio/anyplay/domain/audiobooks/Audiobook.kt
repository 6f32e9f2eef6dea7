/*
 * Declares a Room entity in the audiobooks table, with id as its primary key and isFavorite stored
 * in the column "favorite". It is also Serializable.
 */
package audio.anyplay.domain.audiobooks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.time.Instant

@Entity(tableName = "audiobooks")
data class Audiobook(
    @PrimaryKey val id: Int,
    val provider: Provider,
    val externalId: String?,
    val title: String,
    val anyplayOriginals: Boolean,
    val chapterized: Boolean,
    val coverImageUrl: String?,
    val coverUrl: String?,
    val previewUrl: String?,
    val rating: Double?,
    val description: String?,
    val runtime: String?,
    val totalDuration: Long,
    val streetDate: Instant?,
    val language: String?,
    val isFull: Boolean,
    var available: Boolean,
    var maxLicensesReached: Boolean,
    @ColumnInfo(name = "favorite") val isFavorite: Boolean,
    val authors: String,
    val primaryAuthorId: Int,
    val publisher: String,
    val narrators: String,
    val isCached: Boolean,
    val dominantColor: String?
) : Serializable {
    /**
     * Declared in the class body, so data-class equals, hashCode, copy and toString ignore it; it
     * starts at the time the object is created.
     */
    var cachedAt: Instant = Instant.now()

    /**
     * Recomputed on every read. It is true only when streetDate is set and strictly before now; a
     * null streetDate gives false.
     */
    val isBookReleased: Boolean
        get() = streetDate?.isBefore(Instant.now()) ?: false
}
