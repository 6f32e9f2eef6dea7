package audio.anyplay.domain.audiobooks

/**
 * Only the ids are required; the other fields may each be null.
 */
data class License (

    var id: Int,
    var audiobookId : Int,
    var bookId : String?,
    var freeThreshold : Long?,
    var license : String?
)
