package audio.anyplay.domain.search

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant
import java.util.UUID

/**
 * Every new Search gets a random id, so REPLACE never matches older rows. Rows of a searchType
 * must be removed before its results are inserted again.
 */
@Entity
data class Search(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var searchJoyId: Int,
    var objectId: Int,
    //todo: create helper to mark deleted rows instead of clearing full table
    var position: Int,

    var title: String,
    var searchType: SearchType,
    var type: SearchEntryType,

    var bio: String?,
    var coverUrl: String?,
    var description: String?,
    var authors: String?,

    var conversionRate: Float?,
    var totalResults: Int,
    var query: String?,
) {
    var deletedAt: Instant? = null
    var cachedAt: Instant = Instant.now()
}
