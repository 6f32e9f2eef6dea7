/*
 * Room data access for playlists and for their ordered audiobook membership rows in
 * audiobooks_playlists. Audiobook lists are always read through that cross table and sorted by its
 * position column. Queries that return PagingSource let Room re-run them when the underlying
 * tables change. The limited getForPlaylist overload returns a plain, blocking list, which callers
 * must run off the main thread.
 */
package audio.anyplay.domain.playlists

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.MyAudiobook

import java.time.Instant

@Dao
interface PlaylistsDao {
    /**
     * REPLACE deletes any row with a conflicting key and inserts the new one, so existing
     * playlists are overwritten rather than skipped.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(playlists: List<Playlist>)
    /**
     * There is no ORDER BY, so this reads cachedAt from whichever of the owner's rows comes first.
     * It returns null when the owner has no playlists.
     */
    @Query("SELECT cachedAt FROM playlists WHERE owner = :owner LIMIT 1")
    suspend fun getMyPlaylistsCachedAt(owner: Int): Instant?
    @Query("SELECT count(*) FROM playlists WHERE owner = :owner")
    suspend fun getMyPlaylistsCount(owner: Int): Int
    @Query("SELECT playlists.* FROM playlists WHERE owner = :owner")
    fun getMyPlaylists(owner: Int): PagingSource<Int, Playlist>
    @Query("SELECT playlists.* FROM playlists WHERE id = :playlistId")
    suspend fun getPlaylistById(playlistId: Int): Playlist?
    @Query("SELECT playlists.* FROM playlists WHERE type = :playlistType")
    suspend fun getPlaylistByType(playlistType: PlaylistType): Playlist?
    @Query("DELETE FROM playlists WHERE owner = :owner")
    suspend fun deleteMyPlaylists(owner: Int)
    @Query("DELETE FROM playlists WHERE id = :playlistId")
    suspend fun deletePlaylist(playlistId: Int)
    @Transaction
    @Query("SELECT audiobooks.* FROM audiobooks " +
    "JOIN audiobooks_playlists ON audiobooks.id = audiobooks_playlists.audiobookId " +
    "JOIN playlists ON audiobooks_playlists.playlistId = playlists.id " +
    "WHERE playlistId = :playlistId " +
    "ORDER BY audiobooks_playlists.position")
    /**
     * Joining playlists only filters on the playlist id; the order follows each book's position in
     * the cross table.
     */
    fun getForPlaylist(playlistId: Int): PagingSource<Int, Audiobook>
    @Transaction
    @Query("SELECT audiobooks.* FROM audiobooks " +
    "JOIN audiobooks_playlists ON audiobooks.id = audiobooks_playlists.audiobookId " +
    "JOIN playlists ON audiobooks_playlists.playlistId = playlists.id " +
    "WHERE playlistId = :playlistId " +
    "ORDER BY audiobooks_playlists.position LIMIT :limit")
    /**
     * This call is neither suspending nor paged, so it blocks. The paging source above wraps it in
     * Dispatchers.IO for that reason.
     */
    fun getForPlaylist(playlistId: Int, limit: Int): List<Audiobook>
    @Transaction
    @Query("SELECT audiobooks.* FROM audiobooks JOIN audiobooks_playlists ON audiobooks.id = audiobooks_playlists.audiobookId " +
    "JOIN playlists ON audiobooks_playlists.playlistId = playlists.id WHERE playlists.type = :playlistType ORDER BY audiobooks_playlists.position")
    fun getForPlaylistType(playlistType: PlaylistType): PagingSource<Int, Audiobook>
    /**
     * Returns the membership row with the lowest position, or null if the playlist is empty.
     */
    @Query("SELECT * FROM audiobooks_playlists WHERE playlistId = :playlistId ORDER BY position LIMIT 1")
    fun getTopBookForPlaylist(playlistId: Int): AudiobookPlaylistCrossRef?
    @Transaction
    @Query("DELETE FROM audiobooks_playlists " +
    "WHERE playlistId = :playlistId AND audiobookId = :audiobookId")
    suspend fun removeFromPlaylist(playlistId: Int, audiobookId: Int)
    @Query("DELETE FROM audiobooks_playlists " +
    "WHERE playlistId = :playlistId")
    /**
     * Clears the membership rows but keeps the playlist row itself.
     */
    suspend fun removeAllAudiobooksFromPlaylist(playlistId: Int)
    @Transaction
    @Query("SELECT audiobooks.* FROM audiobooks JOIN audiobooks_playlists ON audiobooks.id = audiobooks_playlists.audiobookId " +
    "JOIN playlists ON audiobooks_playlists.playlistId = playlists.id WHERE playlists.type = :playlistType ORDER BY audiobooks_playlists.position")
    /**
     * This runs the same query as getForPlaylistType, with the rows mapped to MyAudiobook instead.
     */
    fun getMyAudiobooksForPlaylistType(playlistType: PlaylistType): PagingSource<Int, MyAudiobook>
}
