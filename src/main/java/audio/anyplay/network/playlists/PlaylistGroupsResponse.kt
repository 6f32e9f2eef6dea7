/*
 * Converts parsed playlist group records into domain Group objects, one per record, in list order.
 */
package audio.anyplay.network.playlists

import audio.anyplay.domain.groups.Group
import audio.anyplay.domain.groups.GroupStyle

data class PlaylistGroupsResponse(
    val data: List<PlaylistGroupsResponseData>
) {
    /**
     * Each style code is matched against the GroupStyle codes, giving null when it is absent or
     * unmatched. The last argument is the index plus pageMultiplier, so with pageMultiplier 20 the
     * third entry gets 22.
     */
    fun toGroups(pageMultiplier: Int) =
        data.mapIndexed { i, groupData ->
            Group(
                groupData.attributes.id,
                groupData.attributes.title,
                groupData.attributes.description,
                groupData.attributes.coverImageUrl,
                groupData.attributes.style?.let { styleCode ->
                    GroupStyle.values().firstOrNull { styleEntry -> styleEntry.code == styleCode }
                },
                "",
                groupData.attributes.dominantColor,
                i + pageMultiplier
            )
        }
}
