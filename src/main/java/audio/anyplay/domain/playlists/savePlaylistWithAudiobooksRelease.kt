/*
 * Follows the by-id variant's steps: writes the playlist, clears its audiobook links, then links
 * the given audiobooks.
 */
package audio.anyplay.domain.playlists

import audio.anyplay.domain.audiobooks.Audiobook

suspend  fun PlaylistsRepo.savePlaylistWithAudiobooksRelease(
    playlist: Playlist,
    audiobooks: List<Audiobook>
) {
    db.playlistsDao().insertAll(listOf(playlist))
    // First delete existing links for the playlist
    db.playlistsDao().removeAllAudiobooksFromPlaylist(playlist.id)
    db.audiobooksDao().addToPlaylist(playlist.id, audiobooks)
}
