/*
 * Increments the given playlist's book count in place, then writes it through insertAll.
 */
package audio.anyplay.domain.playlists

suspend fun PlaylistsRepo.addBookToPlaylist(playlist: Playlist) {
    playlist.booksCount++
    db.playlistsDao().insertAll(listOf(playlist))
}
