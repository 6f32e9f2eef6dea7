/*
 * Room queries for groups and for their ordered playlist membership in groups_playlists. Reads
 * return either paging sources ordered by position, or single values. Writes replace on conflict,
 * so reinserting a row with an existing key overwrites it. A group's links are cleared by a call
 * that is separate from the style-wide group delete.
 */
package audio.anyplay.domain.groups

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import audio.anyplay.domain.playlists.Playlist

import java.time.Instant

@Dao
interface GroupsDao {
    /**
     * The NOCASE collation on style makes this match case-insensitive. Groups with a null position
     * sort first, because SQLite puts nulls first in ascending order.
     */
    @Query("SELECT * FROM groups WHERE style=:groupStyle ORDER BY position ASC")
    fun getGroupsByStyle(groupStyle: GroupStyle): PagingSource<Int, Group>

    @Query("SELECT * FROM groups WHERE id = :groupId")
    suspend fun getGroup(groupId: Int): Group?

    @Query("SELECT * FROM groups WHERE style = :groupStyle AND tags = :tags")
    suspend fun getGroup(groupStyle: GroupStyle, tags: String): Group?

    @Query("SELECT playlists.*, groups_playlists.`position` from playlists INNER JOIN groups_playlists ON playlists.id = groups_playlists.playlist_id WHERE groups_playlists.group_id = :groupId ORDER BY groups_playlists.position ASC")
    fun getPlaylists(groupId: Int): PagingSource<Int, Playlist>

    /**
     * Same join as the paged variant, but capped at limit rows and returned as a plain list.
     */
    @Query("SELECT playlists.*, groups_playlists.`position` from playlists INNER JOIN groups_playlists ON playlists.id = groups_playlists.playlist_id WHERE groups_playlists.group_id = :groupId ORDER BY groups_playlists.position ASC LIMIT :limit")
    suspend fun getPlaylists(groupId: Int, limit: Int): List<Playlist>

    /**
     * Returns 0 when the group has no links or does not exist.
     */
    @Query("SELECT COUNT(playlists.id) from playlists INNER JOIN groups_playlists ON playlists.id = groups_playlists.playlist_id WHERE groups_playlists.group_id = :groupId")
    suspend fun getPlaylistsCount(groupId: Int): Int

    /**
     * The group is matched by style and tags inside the join, so a playlist appears once for each
     * matching group if several groups share the same style and tags.
     */
    @Query("SELECT playlists.*, groups_playlists.`position` from playlists INNER JOIN groups_playlists ON playlists.id = groups_playlists.playlist_id INNER JOIN groups ON groups.id = groups_playlists.group_id WHERE groups.style = :groupStyle AND groups.tags = :tags ORDER BY groups_playlists.`position` ASC")
    fun getPlaylists(groupStyle: GroupStyle, tags: String): PagingSource<Int, Playlist>

    @Query("SELECT COUNT(groups.id) FROM groups WHERE style = :groupsStyle")
    suspend fun getGroupsCountByStyle(groupsStyle: GroupStyle): Int

    /**
     * Newest cached_at for the style, or null when no group of that style is stored.
     */
    @Query("SELECT cached_at FROM groups WHERE style = :groupsStyle ORDER BY cached_at DESC LIMIT 1")
    suspend fun getGroupsCachedAtByStyle(groupsStyle: GroupStyle): Instant?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(groups: List<Group>)

    /**
     * A link whose key already exists is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPlaylistsGroups(playlistsGroups: List<PlaylistGroupCrossRef>)

    @Query("DELETE FROM groups WHERE style = :groupsStyle")
    suspend fun deleteGroupsByStyle(groupsStyle: GroupStyle)

    /**
     * Only the link rows are deleted; the playlists themselves stay.
     */
    @Query("DELETE FROM groups_playlists WHERE group_id = :groupId")
    suspend fun removeAllPlaylistsFromGroup(groupId: Int)
}
