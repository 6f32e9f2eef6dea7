/*
 * Holds a list of tag payloads, each shaped like a TagResponse's data.
 */
package audio.anyplay.network.tags

data class TagsResponse(
    val data: List<TagData>
)
