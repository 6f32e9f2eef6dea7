/*
 * Wraps one tag payload; toTag keeps only the attributes' id and name.
 */
package audio.anyplay.network.tags

import audio.anyplay.domain.tags.Tag

data class TagResponse(
    val data: TagData
) {
    fun toTag() = Tag(
        data.attributes.id,
        data.attributes.name
    )
}
