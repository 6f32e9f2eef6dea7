/*
 * Lists the kinds of playlist; every entry uses the default virtualId of 0.
 */
package audio.anyplay.domain.playlists

enum class PlaylistType(val virtualId: Int = 0) {
    Simple,
    SavedTitles,
    Finished,
    Ongoing,
    Popular,
    Upcomning
}
