/*
 * Writes one page of the user's playlists, audiobooks and their links inside a single Room
 * transaction.
 */
package audio.anyplay.domain.playlists

import androidx.room.withTransaction

import audio.anyplay.domain.audiobooks.Audiobook

suspend  fun PlaylistsRepo.replaceMyPlaylists(
    page: Int,
    playlists: List<Playlist>,
    audiobooks: List<Audiobook>,
    playlistsAudiobooks: List<AudiobookPlaylistCrossRef>
) {

    db.withTransaction {
        // Only page 1 wipes stored data; later pages append to it.
        if(page == 1) {
            // With no user id, 0 is passed instead.
            db.playlistsDao().deleteMyPlaylists(sessionManager.userId() ?: 0)
            playlists.forEach { db.playlistsDao().removeAllAudiobooksFromPlaylist(it.id) }
        }
        db.playlistsDao().insertAll(playlists)
        db.audiobooksDao().insertAllAudiobooks(audiobooks)
        db.audiobooksDao().insertAllAudiobooksPlaylist(playlistsAudiobooks)
    }
}
