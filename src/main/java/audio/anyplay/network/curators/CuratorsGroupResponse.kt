/*
 * Curator groups nest as data, then attributes, then curators.data, with each curator in the
 * playlist author form.
 */
package audio.anyplay.network.curators

import audio.anyplay.network.playlists.PlaylistResponse

/**
 * The groups of curators, each with a title and its curators.
 */
data class CuratorsGroupResponse(
    val data: List<CuratorsGroupData>?
) {
    data class CuratorsGroupData(
        val id: String,
        val type: String,
        val attributes: CuratorsGroupAttributes
    )

    data class CuratorsGroupAttributes(
        val id: Int,
        val title: String,
        val curators: ProfileCurators?
    )

    /**
     * Absent when a group has no curators key; when present, it holds a plain list.
     */
    data class ProfileCurators(
        val data: List<PlaylistResponse.PlaylistAuthorData>
    )
}
