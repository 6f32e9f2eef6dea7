package audio.anyplay.network.search

/**
 * One search hit: an audiobook, author or playlist, told apart by type.
 */
data class GeneralSearchResponseData(
    val id: String,
    val type: String,
    val attributes: GeneralSearchResponseDataAttributes
)
