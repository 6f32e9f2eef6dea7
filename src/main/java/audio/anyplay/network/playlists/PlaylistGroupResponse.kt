/*
 * Wraps one optional group entity and turns it into a domain Group, returning null when data is
 * absent.
 */
package audio.anyplay.network.playlists

import audio.anyplay.domain.groups.Group
import audio.anyplay.domain.groups.GroupStyle

data class PlaylistGroupResponse(
	val data: PlaylistGroupEntity?
)
{
	fun toGroup(
		tags: String?
	): Group?
	{
		return data?.let {
			// Style stays null when the code is missing or matches no GroupStyle code.
			val style = it.attributes.style?.let { styleCode ->
				GroupStyle.values().find { groupStyle -> groupStyle.code == styleCode }
			}
			Group(
				it.attributes.id,
				it.attributes.title,
				it.attributes.description,
				it.attributes.coverImageUrl,
				style,
				tags,
				it.attributes.dominantColor,
				null
			)
		}
	}
}
