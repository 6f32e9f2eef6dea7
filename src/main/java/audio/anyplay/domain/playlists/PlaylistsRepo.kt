/*
 * Keeps playlists in step between the AnyplayAPI client and the local Room database, and exposes
 * each operation as a cold Flow of ResourceState that runs on Dispatchers.IO. Most flows follow
 * one path: emit Loading, call the API, write the result through the playlist and audiobook DAOs
 * on Success, then emit Success. Failure and NetworkError become Error states. Among the flows,
 * only getPlaylistById can answer from the cache without a network call, and getPlaylistByType
 * reads the database alone. toggleFavorite builds on the other flows: it first loads the
 * saved-titles playlist through getPlaylistById, then collects the add or remove flow, so none of
 * this work starts until a caller collects it.
 */
package audio.anyplay.domain.playlists

import androidx.room.withTransaction

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.R
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.PlayerAudiobook
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.playlists.AddTitleToPlaylistDto
import audio.anyplay.network.playlists.CreatePlaylistDto
import audio.anyplay.network.playlists.CreatePlaylistFieldsDto
import audio.anyplay.network.playlists.RemovePlaylistAudioBookDto
import audio.anyplay.network.shared.ApiResult
import audio.anyplay.network.shared.ConnectionStatus

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.time.Duration
import java.time.Instant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The repository holds no mutable state of its own. The database is the shared cache, and the
 * session manager supplies the saved-titles playlist id. db and sessionManager are internal, so
 * other code in the module can reach them.
 */
class PlaylistsRepo(
    private val anyplayAPI: AnyplayAPI,
    internal val sessionManager: SessionManager,
    internal val db: AppDatabase,
    private val connectionStatus: ConnectionStatus,
    private val analyticsService: AnalyticsService
) {
    /**
     * refresh only forces a network call while online. savedTitles only sets the type stored with
     * a playlist fetched from the network; a playlist served from the cache keeps its stored type.
     */
    fun getPlaylistById(
        playlistId: Int, refresh: Boolean = false, savedTitles: Boolean = false
    ): Flow<ResourceState<Playlist>> = flow {
        // If a row exists but its cachedAt is null, the age falls back to 0, so that row counts as
        // fresh. For example, a row cached 300 minutes ago is 300 ≥ 240 old, so it is refetched
        // unless the device is offline.
        val cachedPlaylist = db.playlistsDao().getPlaylistById(playlistId)
        // Minutes elapsed since the playlist was cached
        val cacheAge = cachedPlaylist?.cachedAt?.let {
            Duration.between(it, Instant.now()).toMinutes()
        } ?: 0L

        // The cache is served when it is under PLAYLIST_CACHE_PERIOD_MINUTES (240 minutes, 4 h)
        // old and no refresh was asked for. When offline, any cached copy is served whatever its
        // age. With no cached row, the network is tried even when offline.
        if ((cachedPlaylist != null && cacheAge < PLAYLIST_CACHE_PERIOD_MINUTES && !refresh) || (cachedPlaylist != null && connectionStatus.isOffline())) {
            emit(ResourceState.Success(cachedPlaylist))
            return@flow
        }
        // Loading is emitted only on the network path. A cache hit produces a single Success.
        emit(ResourceState.Loading())

        // Only the first page of PLAYLISTS_PER_PAGE (10) is requested, so at most that page of
        // audiobooks is stored here.
        when (val response =
            anyplayAPI.getPlaylist(playlistId, PLAYLISTS_FIRST_PAGE, PLAYLISTS_PER_PAGE, true)) {
            is ApiResult.Success -> {
                // A successful response with no body is reported as the generic fetch error.
                val data = response.data ?: run {
                    emit(ResourceState.Error(R.string.cmn_error_network_fetch))
                    return@flow
                }
                // Stored with type SavedTitles only when savedTitles is set; any other playlist is Simple.
                val playlist = data.toPlaylistV2(if (savedTitles) PlaylistType.SavedTitles else PlaylistType.Simple)
                val audiobooks = data
                    .data
                    .attributes
                    .audioBooks
                    .data
                    .map { it.toAudiobookV2() }
                // The playlist row and its audiobook links are written in one transaction. If
                // either write throws, neither is committed.
                db.withTransaction {
                    db.playlistsDao().insertAll(listOf(playlist))
                    db.audiobooksDao().addToPlaylist(playlist.id, audiobooks)
                }
                // Emits the playlist built from the response, not a copy re-read from the
                // database.
                emit(ResourceState.Success(playlist))
            }

            is ApiResult.Failure -> {
                emit(
                    ResourceState.Error(
                        R.string.cmn_error_network_fetch,
                        response.errorResponse?.detail
                    )
                )
            }

            is ApiResult.NetworkError -> {
                emit(
                    ResourceState.Error(R.string.cmn_error_network_fetch)
                )
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * There is no cache check here; every collection calls the API. The type string is passed
     * straight to the releases endpoint, and the result is stored as a Popular playlist.
     */
    fun getPlaylistRelease(
        type: String
    ): Flow<ResourceState<Playlist>> = flow {
        emit(ResourceState.Loading())
        when (val response =
            anyplayAPI.getMyPlaylistReleases(PLAYLIST_AUDIOBOOKS_FIRST_PAGE, PLAYLIST_AUDIOBOOKS_PER_PAGE, type)) {
            is ApiResult.Success -> {
                val data = response.data ?: run {
                    emit(ResourceState.Error(R.string.cmn_error_network_fetch))
                    return@flow
                }
                val audiobooks = data
                    .data
                    .attributes
                    .audioBooks
                    .data
                    .map { it.toAudiobookV2() }
                val playlist = data.toPlaylistV2(PlaylistType.Popular)
                db.withTransaction {
                    db.playlistsDao().insertAll(listOf(playlist))
                    db.audiobooksDao().addToPlaylist(playlist.id, audiobooks)
                }
                emit(ResourceState.Success(playlist))
            }

            is ApiResult.Failure -> {
                emit(
                    ResourceState.Error(
                        R.string.cmn_error_network_fetch,
                        response.errorResponse?.detail
                    )
                )
            }

            is ApiResult.NetworkError -> {
                emit(
                    ResourceState.Error(R.string.cmn_error_network_fetch)
                )
            }
        }
    }.flowOn(Dispatchers.IO)




    /**
     * Positions are global across pages. With pageNumber 1 and pageSize 10, the item at index 0
     * gets myPlaylistsPosition 10 and index 9 gets 19.
     */
    fun fetchMyPlaylists(pageNumber: Int, pageSize: Int): Flow<ResourceState<List<Playlist>>> = flow {
        emit(ResourceState.Loading())
        when (val response = anyplayAPI.getProfilePlaylists(pageNumber, pageSize, true, true)) {
            is ApiResult.Success -> {
                val playlists = mutableListOf<Playlist>()
                val audiobooks = mutableListOf<Audiobook>()
                val crossRefs = mutableListOf<AudiobookPlaylistCrossRef>()
                // If the response has no data, the lists stay empty. replaceMyPlaylists is still
                // called with them, and Success is emitted with an empty list.
                response.data?.data?.forEachIndexed { index, p ->
                    val playlist = Playlist.fromDto(p)
                    playlist.myPlaylistsPosition = index + pageNumber * pageSize
                    playlists.add(playlist)
                    p.attributes.audiobooks.data.map { it.toAudiobook(false) }
                        .mapIndexed { i, a -> a.apply { available = true } }.also {
                            audiobooks.addAll(it)
                            // Each cross-ref stores the audiobook's index within its own playlist,
                            // so ordering restarts at 0 for every playlist.
                            it.forEachIndexed { i, a ->
                                crossRefs.add(
                                    AudiobookPlaylistCrossRef(p.attributes.id, a.id, i)
                                )
                            }
                        }
                }
                // The page number is handed on together with the collected rows, so the cache is
                // updated page by page.
                replaceMyPlaylists(pageNumber, playlists, audiobooks, crossRefs)
                emit(ResourceState.Success(playlists.toList()))
            }

            is ApiResult.Failure -> {
                // This Failure passes only the server's detail as the message and no string
                // resource, unlike the other flows in this class.
                emit(
                    ResourceState.Error(
                        message = response.errorResponse?.detail
                    )
                )
            }

            is ApiResult.NetworkError -> {
                emit(
                    ResourceState.Error(R.string.cmn_error_network_fetch)
                )
            }
        }
    }.flowOn(Dispatchers.IO)

    fun createMyPlaylist(playlistName: String): Flow<ResourceState<Unit>> = flow {
        emit(ResourceState.Loading())
        when (val response = anyplayAPI.createPlaylist(
            CreatePlaylistDto(CreatePlaylistFieldsDto(playlistName))
        )) {
            is ApiResult.Success -> {
                // Reloads the first page of the user's playlists into the cache. Its Success and
                // Error are passed on; Loading is dropped.
                fetchMyPlaylists(PLAYLISTS_FIRST_PAGE, PLAYLISTS_PER_PAGE).collect {
                    // The outer flow's collector is passed on, so the states of the refetch are
                    // emitted through this flow.
                    emitCreateMyPlaylistState(this, it)
                }
            }

            is ApiResult.Failure -> {
                emit(
                    ResourceState.Error(
                        R.string.cmn_error_network_fetch,
                        response.errorResponse?.detail
                    )
                )
            }

            is ApiResult.NetworkError -> {
                emit(
                    ResourceState.Error(R.string.cmn_error_network_fetch)
                )
            }
        }
    }.flowOn(Dispatchers.IO)

    fun deleteMyPlaylist(playlistId: Int): Flow<ResourceState<Unit>> = flow {
        emit(ResourceState.Loading())
        when (val response = anyplayAPI.deletePlaylist(playlistId)) {
            is ApiResult.Success -> {
                // The local row is removed only after the server confirms the delete. On Failure
                // or NetworkError the cache is left as it was.
                db.playlistsDao().deletePlaylist(playlistId)
                emit(
                    ResourceState.Success(Unit)
                )
            }

            is ApiResult.Failure -> {
                emit(
                    ResourceState.Error(
                        R.string.cmn_error_network_fetch,
                        response.errorResponse?.detail
                    )
                )
            }

            is ApiResult.NetworkError -> {
                emit(
                    ResourceState.Error(R.string.cmn_error_network_fetch)
                )
            }
        }
    }.flowOn(Dispatchers.IO)

    fun changeMyPlaylistPrivacy(
        playlistId: Int, isPrivate: Boolean
    ): Flow<ResourceState<Playlist>> = flow {
        emit(ResourceState.Loading())
        when (val response = anyplayAPI.setPlaylistPrivacy(playlistId, isPrivate)) {
            is ApiResult.Success -> {
                // If the playlist is not cached, an Error is emitted. The same holds for the add
                // call below.
                val playlist = db.playlistsDao().getPlaylistById(playlistId) ?: run {
                    emit(ResourceState.Error(R.string.cmn_error_network_fetch))
                    return@flow
                }
                // The cached object is changed in memory and written back with insertAll. The
                // emitted Success carries this updated object.
                playlist.isPrivate = isPrivate
                db.playlistsDao().insertAll(listOf(playlist))
                emit(
                    ResourceState.Success(playlist)
                )
            }

            is ApiResult.Failure -> {
                emit(
                    ResourceState.Error(
                        R.string.cmn_error_network_fetch,
                        response.errorResponse?.detail
                    )
                )
            }

            is ApiResult.NetworkError -> {
                emit(
                    ResourceState.Error(R.string.cmn_error_network_fetch)
                )
            }
        }
    }.flowOn(Dispatchers.IO)

    fun addAudioBookToMyPlaylist(
        playlistId: Int, audioBookId: Int
    ): Flow<ResourceState<Playlist>> = flow {
        emit(ResourceState.Loading())

        when (val response = anyplayAPI.addTitleToPlaylist(playlistId, AddTitleToPlaylistDto(audioBookId))) {
            is ApiResult.Success -> {
                val playlist = db.playlistsDao().getPlaylistById(playlistId) ?: run {
                    emit(ResourceState.Error(R.string.cmn_error_network_fetch))
                    return@flow
                }
                // The playlist row must already be cached; the server-side add alone does not
                // create it locally.
                addBookToPlaylist(playlist)
                val audiobook = db.audiobooksDao().getAudiobookById(audioBookId)
                // The link is stored only if the audiobook is already in the audiobooks table. If
                // it is not, the flow still emits Success.
                audiobook?.also { db.audiobooksDao().addToPlaylist(playlistId, listOf(it)) }
                emit(ResourceState.Success(playlist))
            }

            is ApiResult.Failure -> {
                emit(
                    ResourceState.Error(
                        R.string.cmn_error_network_fetch,
                        response.errorResponse?.detail
                    )
                )
            }

            is ApiResult.NetworkError -> {
                emit(
                    ResourceState.Error(R.string.cmn_error_network_fetch)
                )
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The id is sent as a one-element list of strings, as RemovePlaylistAudioBookDto expects.
     */
    fun removeAudioBookFromMyPlaylist(playlistId: Int, audioBookId: Int): Flow<ResourceState<Unit>> = flow {
        emit(ResourceState.Loading())
        when (val response = anyplayAPI.removeAudioBookFromPlaylist(
            playlistId, RemovePlaylistAudioBookDto(listOf(audioBookId.toString()))
        )) {
            is ApiResult.Success -> {
                // The local link is removed only after the server accepts the removal.
                db.playlistsDao().removeFromPlaylist(playlistId, audioBookId)
                emit(ResourceState.Success(Unit))
            }

            is ApiResult.Failure -> {
                emit(
                    ResourceState.Error(
                        R.string.cmn_error_network_fetch,
                        response.errorResponse?.detail
                    )
                )
            }

            is ApiResult.NetworkError -> {
                emit(
                    ResourceState.Error(R.string.cmn_error_network_fetch)
                )
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Loading is emitted first. If there is no saved-titles id, or the audiobook is not in the
     * database, the flow ends with no further state.
     */
    fun toggleFavorite(audioBookId: Int): Flow<ResourceState<PlayerAudiobook>> = flow {
        emit(ResourceState.Loading())
        val favoritesPlaylistId = sessionManager.savedTitleId() ?: return@flow
        // Records the saved-titles id in the Crashlytics log, so it is attached to later crash
        // reports.
        FirebaseCrashlytics.getInstance().log("favoritesPlaylistId $favoritesPlaylistId")
        // collect suspends until getPlaylistById completes, and its states are discarded. This
        // makes sure the saved-titles playlist is cached, when possible, before the audiobook
        // lookup and the add or remove step that follow.
        getPlaylistById(favoritesPlaylistId, false, true).collect {}
        val playableAudiobook = db.audiobooksDao().getPlayerAudiobookById(audioBookId) ?: return@flow

        // The cached isFavorite flag decides the direction of the toggle: true removes the book
        // from saved titles, false adds it.
        if (playableAudiobook.audiobook.isFavorite) {
            removeAudioBookFromMyPlaylist(favoritesPlaylistId, audioBookId)
                .collect(UnsetFavoriteCollector(this, this@PlaylistsRepo, audioBookId, playableAudiobook))

        } else {
            // Set only when the add flow emits Success. It gates the like event below.
            var added = false
            val setFavoriteCollector = SetFavoriteCollector(this, this@PlaylistsRepo, audioBookId, playableAudiobook)
            addAudioBookToMyPlaylist(favoritesPlaylistId, audioBookId)
                .collect {
                    if (it is ResourceState.Success) added = true
                    setFavoriteCollector.emit(it)
                }

            // If the audiobook has no street date, the current instant is sent as the published
            // date.
            val streetDate = playableAudiobook.audiobook.streetDate ?: Instant.now()

            // Runs only on the add path, once the add flow has completed with Success.
            if (added) analyticsService.trackLike(
                bookId = playableAudiobook.audiobook.id,
                bookName = playableAudiobook.audiobook.title,
                authors = playableAudiobook.audiobook.authors,
                narrators = playableAudiobook.audiobook.narrators,
                category = "",
                published = streetDate,
                publisher = playableAudiobook.audiobook.publisher,
                language = playableAudiobook.audiobook.language ?: ""
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Reads only the local database; nothing is fetched from the network.
     */
    suspend fun getPlaylistByType(
        playlistType: PlaylistType
    ) = db.playlistsDao().getPlaylistByType(playlistType)

    companion object {
        const val PLAYLISTS_FIRST_PAGE = 1
        const val PLAYLISTS_PER_PAGE = 10

        const val PLAYLIST_AUDIOBOOKS_FIRST_PAGE = 1
        const val PLAYLIST_AUDIOBOOKS_PER_PAGE = 10

        const val VIRTUAL_PLAYLISTS_COUNT = 2
        const val PLAYLISTS_FETCH = 10

        // 4 × 60 = 240 minutes, the freshness window used by getPlaylistById.
        const val PLAYLIST_CACHE_PERIOD_MINUTES = 4 * 60
        // The same window in milliseconds: 240 × 60 × 1000 = 14,400,000.
        const val PLAYLIST_CACHE_PERIOD = PLAYLIST_CACHE_PERIOD_MINUTES * 60 * 1000L
    }
}
