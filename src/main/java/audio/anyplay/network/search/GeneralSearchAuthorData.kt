/*
 * One author search hit: a string id, a type, and nested attributes.
 */
package audio.anyplay.network.search

data class GeneralSearchAuthorData(
    val id: String,
    val type: String,
    val attributes: GeneralSearchAuthorDataAttributes
)
