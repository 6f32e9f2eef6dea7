/*
 * Wraps a tag's id, type string and attributes as one element of a tag payload.
 */
package audio.anyplay.network.tags

data class TagData(
    val id: Int,
    val type: String,
    val attributes: TagAttributes
)
