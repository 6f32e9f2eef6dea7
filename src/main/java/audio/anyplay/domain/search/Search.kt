package audio.anyplay.domain.search

import androidx.room.Entity
import java.time.Instant
import java.util.UUID

/**
 * A hit keeps its index id, so a row is keyed by id, entry type and searchType: the same book in
 * two tabs keeps a row in each. Rows of a searchType must be removed before its results are
 * inserted again.
 */
@Entity(primaryKeys = ["id", "type", "searchType"])
data class Search(
    var id: String = UUID.randomUUID().toString(),
    var searchJoyId: Int = 0,
    var objectId: Int = 0,
    //todo: create helper to mark deleted rows instead of clearing full table
    var position: Int = 0,

    var title: String,
    var searchType: SearchType,
    var type: SearchEntryType,

    var bio: String? = null,
    var coverUrl: String? = null,
    var description: String? = null,
    var authors: String? = null,

    var conversionRate: Float? = null,
    var totalResults: Int,
    var query: String? = null,
) {
    var deletedAt: Instant? = null
    var cachedAt: Instant = Instant.now()
}
