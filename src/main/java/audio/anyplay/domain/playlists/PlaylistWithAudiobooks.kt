/*
 * Pairs a playlist with a preview list of its audiobooks for display.
 */
package audio.anyplay.domain.playlists

import audio.anyplay.domain.audiobooks.Audiobook

data class PlaylistWithAudiobooks(val playlist: Playlist, val audiobooks: List<Audiobook>)
