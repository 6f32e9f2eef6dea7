/*
 * Saves a playlist row and swaps its audiobook links for the given list, so links from earlier
 * saves do not linger.
 */
package audio.anyplay.domain.playlists

import audio.anyplay.domain.audiobooks.Audiobook

suspend  fun PlaylistsRepo.savePlaylistWithAudiobooksById(
    playlist: Playlist,
    audiobooks: List<Audiobook>
) {
    db.playlistsDao().insertAll(listOf(playlist))
    // First delete existing links for the playlist
    db.playlistsDao().removeAllAudiobooksFromPlaylist(playlist.id)
    db.audiobooksDao().addToPlaylist(playlist.id, audiobooks)
}
