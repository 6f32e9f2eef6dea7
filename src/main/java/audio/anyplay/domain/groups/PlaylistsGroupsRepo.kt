/*
 * Serves playlist groups and their paged playlists, reading the Room database first and calling
 * the Anyplay API when the cached copy is not usable. getPlaylistsGroup emits Loading, then either
 * a cached group, a freshly fetched group that it has just stored, or an error. refreshGroups
 * deletes the cached groups of one style, so later lookups for that style find nothing cached.
 * getPlaylists builds a Pager whose remote mediator and database paging source are given the same
 * group id, style and tags.
 */
package audio.anyplay.domain.groups

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.R
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.shared.ApiResult
import audio.anyplay.network.shared.ConnectionStatus
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class PlaylistsGroupsRepo(
    private val db: AppDatabase,
    private val anyplayAPI: AnyplayAPI,
    private val connectionStatus: ConnectionStatus
) {

    suspend fun getPlaylistsGroup(groupId: Int, groupStyle: GroupStyle, tags: String) =
        flow<ResourceState<Group>> {
            emit(ResourceState.Loading())
            // A groupId of 0 selects a lookup by style and tags instead of by id, and the same
            // test later picks which API call to make.
            val group = when (groupId) {
                0 -> db.groupsDao().getGroup(groupStyle, tags)
                else -> db.groupsDao().getGroup(groupId)
            }
            // Cached groups are reused for 240 minutes, or indefinitely while offline
            val isFresh =
                group != null && Duration.between(group.cachedAt, Instant.now()).toMinutes() < 240
            // A stale group is still returned while offline, but with no cached group the network
            // is tried even when offline.
            if (isFresh || (group != null && connectionStatus.isOffline())) {
                emit(ResourceState.Success(group))
                return@flow
            }
            when (groupId == 0) {
                true -> {
                    // Only the first item is requested (limit 1, offset 0), and the tags are
                    // passed on to toGroup here, while the id branch passes null.
                    when (val result = anyplayAPI.getFeedPlaylistGroupSection(
                        limit = 1, offset = 0,
                        code = groupStyle.code,
                        fileTags = tags
                    )) {
                        is ApiResult.Success -> {
                            val value = result.data
                            if (value != null) {
                                val loadedGroup = value.toGroup(tags)
                                if (loadedGroup != null) {
                                    // The fetched group is written to the database before it is
                                    // emitted, so the cache holds it even if the collector stops
                                    // after this value.
                                    db.groupsDao().insertAll(listOf(loadedGroup))
                                    emit(ResourceState.Success(loadedGroup))
                                } else {
                                    // A null from toGroup is reported with the same network-fetch
                                    // error as a failed request, so callers cannot tell the two
                                    // apart.
                                    emit(ResourceState.Error(R.string.cmn_error_network_fetch))
                                }
                            } else {
                                emit(ResourceState.Error(R.string.cmn_error_network_fetch))
                            }
                        }
                        is ApiResult.NetworkError, is ApiResult.Failure -> {
                            // Both network errors and API failures end the flow with a single
                            // Error and no retry.
                            emit(ResourceState.Error(R.string.cmn_error_network_fetch))
                        }
                    }
                }
                else -> {
                    when (val result = anyplayAPI.getPlaylistsGroup(
                        id = groupId, limit = 1, offset = 0
                    )) {
                        is ApiResult.Success -> {
                            val value = result.data
                            if (value != null) {
                                val loadedGroup = value.toGroup(null)
                                if (loadedGroup != null) {
                                    db.groupsDao().insertAll(listOf(loadedGroup))
                                    emit(ResourceState.Success(loadedGroup))
                                } else {
                                    emit(ResourceState.Error(R.string.cmn_error_network_fetch))
                                }
                            } else {
                                emit(ResourceState.Error(R.string.cmn_error_network_fetch))
                            }
                        }
                        is ApiResult.NetworkError, is ApiResult.Failure -> {
                            emit(ResourceState.Error(R.string.cmn_error_network_fetch))
                        }
                    }
                }
            }
        }.flowOn(Dispatchers.IO)

    suspend fun refreshGroups(groupStyle: GroupStyle) {
        // The delete runs on the IO dispatcher because the caller may be on the main thread.
        withContext(Dispatchers.IO) {
            db.groupsDao().deleteGroupsByStyle(groupStyle)
        }
    }

    fun getPlaylists(groupId: Int, groupStyle: GroupStyle, tags: String): Flow<PagingData<PlaylistWithAudiobooks>> {
        // Pager calls pagingSourceFactory again for each new paging source it needs, while the one
        // mediator instance is shared, so each source must be built from the same id, style and
        // tags.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
            ),
            remoteMediator = GroupPlaylistsRemoteMediator(
                db = db,
                anyplayAPI = anyplayAPI,
                groupId = groupId,
                groupStyle = groupStyle,
                tags = tags
            ),
            pagingSourceFactory = {
                GroupPlaylistsPagingSource(
                    db = db,
                    groupId = groupId,
                    groupStyle = groupStyle,
                    tags = tags
                )
            }
        ).flow
    }
}
