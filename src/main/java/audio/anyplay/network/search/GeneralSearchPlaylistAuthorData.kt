/*
 * One playlist author entry: a string id, a type, and nested attributes.
 */
package audio.anyplay.network.search

data class GeneralSearchPlaylistAuthorData(
    val id: String,
    val type: String,
    val attributes: GeneralSearchPlaylistAuthorDataAttributes
)
