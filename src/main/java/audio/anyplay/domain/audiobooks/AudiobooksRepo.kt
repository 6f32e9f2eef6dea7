/*
 * Fetches audiobooks, chapters, licenses and play instructions from the Anyplay API, stores them
 * in the Room database, and reports results as ResourceState values, either emitted from flows or
 * returned from suspend functions. Every API call maps its ApiResult to Success, or to an Error
 * that carries the server detail or the generic network-fetch string. After a successful book
 * fetch, availability is worked out from the stored profile's territory, and the book is then
 * saved with its related rows in one transaction. getAudioBookById serves cached rows before it
 * calls the network, and getPlayerAudiobookById runs it to fill the cache before reading. Download
 * rows decide whether cached play instructions are reused.
 */
package audio.anyplay.domain.audiobooks

import androidx.room.withTransaction

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.R
import audio.anyplay.domain.downloads.AudiobookDownload
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.shared.ApiResult
import audio.anyplay.network.shared.ConnectionStatus
import audio.anyplay.player.QueueMediaType

import java.time.Duration
import java.time.Instant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class AudiobooksRepo(
    private val anyplayAPI: AnyplayAPI,
    val db: AppDatabase,
    private val connectionStatus: ConnectionStatus
) {

    /**
     * Emits exactly one value for the most recent audiobook and writes it to the database. There
     * is no flowOn here, so the API call and the writes run on the collector's dispatcher.
     */
    fun getLastPlayedBook(): Flow<ResourceState<Audiobook>> = flow {
        when (val result = anyplayAPI.getLastAudiobook()) {
            is ApiResult.Failure -> {
                emit(ResourceState.Error(message = result.errorResponse?.detail))
            }

            is ApiResult.NetworkError -> {
                emit(ResourceState.Error(messageRes = R.string.cmn_error_network_fetch))
            }

            is ApiResult.Success -> {
                val audiobook = result.data?.toAudiobook(true)
                val territories = result.data?.toTerritories()
                val chapters = result.data?.toChapters().orEmpty()
                val categories = result.data?.toCategories()
                // The license is keyed by the mapped book's id, so it stays null whenever the book
                // could not be mapped.
                val license = audiobook?.run {
                    result.data?.toLicense(id)
                }
                if (audiobook != null) {
                    val profile = db.profileDao().findProfile()
                    val territoryId = profile?.territoryId
                    // A book is unavailable only when the profile has a territory the book isn't licensed for
                    val isAvailable = territoryId == null ||
                            territoryId <= 0 ||
                            (territories != null && territories.contains(territoryId))

                    // Example: profile territory 7 with territories [3, 7] gives true, territory 7
                    // with null territories gives false, and a missing profile or territory 0
                    // gives true.
                    audiobook.available = isAvailable

                    // withTransaction commits the book, chapters, categories and license together
                    // or not at all, so readers never see a book without its chapters.
                    db.withTransaction {
                        db.audiobooksDao().insertAllAudiobooks(listOf(audiobook))
                        db.audiobooksDao().insertAllChapters(chapters)
                        if (categories != null) {
                            db.categoriesDao().insertAllCategories(categories)
                        }
                        if (license != null) {
                            db.audiobooksDao().insertLicense(license)
                        }
                    }
                    emit(ResourceState.Success(audiobook))
                } else {
                    // A Success with null data is reported as the same error as a network failure.
                    emit(ResourceState.Error(messageRes = R.string.cmn_error_network_fetch))
                }
            }
        }
    }

    /**
     * onlyFull rejects a fresh cached row whose isFull is false. allowPartial emits such a row
     * first and then still fetches, so the collector can receive two values.
     */
    fun getAudioBookById(
        audiobookId: Int,
        onlyFull: Boolean = false,
        allowPartial: Boolean = false
    ): Flow<ResourceState<Audiobook>> =
        flow {
            val cachedAudiobook = db.audiobooksDao().getAudiobookById(audiobookId)

            // Serve the cached book while it is fresh and complete enough, or whenever offline
            if ((cachedAudiobook != null &&
                Duration.between(
                    cachedAudiobook.cachedAt,
                    Instant.now()
                ).toMinutes() < AUDIOBOOK_CACHE_PERIOD_MINUTES &&
                (cachedAudiobook.isFull || !onlyFull)) ||
                (cachedAudiobook != null && connectionStatus.isOffline())
            ) {
                // Example: a row cached 239 minutes ago is fresh, because toMinutes truncates and
                // 239 < 240. A row cached 300 minutes ago is served only when offline, and when
                // offline it is served at any age and whether or not it is full.
                emit(ResourceState.Success(cachedAudiobook))
                return@flow
            } else if (allowPartial && cachedAudiobook != null) {
                // No return here, so a Success or an Error from the network follows this cached
                // value.
                emit(ResourceState.Success(cachedAudiobook))
            }

            // Reached when there is no usable cache, including offline with no cached row, where
            // the call usually ends in NetworkError.
            when (val result = anyplayAPI.getAudioBook(audiobookId)) {
                is ApiResult.Failure -> {
                    emit(ResourceState.Error(message = result.errorResponse?.detail))
                }

                is ApiResult.NetworkError -> {
                    emit(ResourceState.Error(messageRes = R.string.cmn_error_network_fetch))
                }

                is ApiResult.Success -> {
                    val audiobook = result.data?.toAudiobook(true)
                    val territories = result.data?.toTerritories()
                    val chapters = result.data?.toChapters().orEmpty()
                    val license = result.data?.toLicense(audiobookId)
                    val categories = result.data?.toCategories()
                    // position records the server's list order, because the cross-reference rows
                    // hold only ids.
                    val audiobookCategories = categories?.mapIndexed { index, category ->
                        AudiobookCategoryCrossRef(
                            audiobookId = audiobookId,
                            categoryId = category.id,
                            position = index
                        )
                    }
                    val tags = result.data?.toTags()
                    val audiobookTags = tags?.mapIndexed { index, tag ->
                        AudiobookTagCrossRef(
                            audiobookId = audiobookId,
                            tagId = tag.id,
                            position = index
                        )
                    }
                    if (audiobook != null) {
                        val profile = db.profileDao().findProfile()
                        val territoryId = profile?.territoryId
                        // A book is unavailable only when the profile has a territory the book isn't licensed for
                        val isAvailable = territoryId == null ||
                                territoryId <= 0 ||
                                (territories != null && territories.contains(territoryId))

                        audiobook.available = isAvailable

                        // Categories and tags are inserted before the cross-reference rows that
                        // refer to them by id.
                        db.withTransaction {
                            db.audiobooksDao().insertAllAudiobooks(listOf(audiobook))
                            db.audiobooksDao().insertAllChapters(chapters)
                            if (categories != null) {
                                db.categoriesDao().insertAllCategories(categories)
                            }
                            if (tags != null) {
                                db.tagsDao().insertAllTags(tags)
                            }
                            if (audiobookCategories != null) {
                                db.categoriesDao().insertAllAudiobookCategories(
                                    audiobookCategories
                                )
                            }
                            if (audiobookTags != null) {
                                db.tagsDao().insertAllAudiobookTags(
                                    audiobookTags
                                )
                            }
                            if (license != null) {
                                db.audiobooksDao().insertLicense(license)
                            }
                        }
                        emit(ResourceState.Success(audiobook))
                    } else {
                        emit(ResourceState.Error(messageRes = R.string.cmn_error_network_fetch))
                    }
                }
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Collects the flow to completion and drops its values, only so that the cache is filled.
     * Errors are therefore lost: if nothing was cached, the result is Empty, and after a failed
     * fetch a stale cached row can still be returned.
     */
    suspend fun getPlayerAudiobookById(audiobookId: Int): ResourceState<PlayerAudiobook> {
        getAudioBookById(audiobookId, onlyFull = true).collect { }
        val cached = db.audiobooksDao().getPlayerAudiobookById(audiobookId)
        return if (cached != null) {
            ResourceState.Success(cached)
        } else {
            ResourceState.Empty()
        }
    }

    suspend fun getChapters(audiobookId: Int): List<Chapter> {
        return withContext(Dispatchers.IO) {
            db.audiobooksDao().getChaptersForBook(audiobookId)
        }
    }

    /**
     * Reuses stored instructions only when there are some and the book either has a download row
     * or the device is offline. Otherwise it asks the API to start playback and replaces the
     * stored instructions and chapters.
     */
    suspend fun fetchPlaybackData(audiobookId: Int): ResourceState<List<PlayInstruction>> =
        withContext(Dispatchers.IO) {
            val download = db.downloadsDao().getById(audiobookId)
            val cachedPlayInstructions = db.audiobooksDao().getPlayInstructionsForBook(audiobookId)
            if ((cachedPlayInstructions.isNotEmpty() && download != null) ||
                (cachedPlayInstructions.isNotEmpty() && connectionStatus.isOffline())
            ) {
                return@withContext ResourceState.Success(cachedPlayInstructions)
            }
            val result = anyplayAPI.startPlaylistPlayback(audiobookId)
            return@withContext when (result) {
                is ApiResult.Failure -> {
                    ResourceState.Error(message = result.errorResponse?.detail)
                }

                is ApiResult.NetworkError -> {
                    ResourceState.Error(messageRes = R.string.cmn_error_network_fetch)
                }

                is ApiResult.Success -> {
                    // The stored book row is read outside the transaction and written back inside
                    // it unchanged.
                    val audiobook = db.audiobooksDao().getAudiobookById(audiobookId)

                    val playInstructions = result.data?.toPlayInstructions(audiobookId).orEmpty()
                    val chapters = result.data?.toChapters(audiobookId).orEmpty()

                    db.withTransaction {
                        if (audiobook != null) {
                            db.audiobooksDao().insertAllAudiobooks(listOf(audiobook))
                        }
                        // Deleting before inserting keeps old and new instructions or chapters
                        // from mixing. An empty response leaves the book with none.
                        db.audiobooksDao().deletePlayInstructionsFoBook(audiobookId)
                        db.audiobooksDao().deleteChaptersForBook(audiobookId)
                        db.audiobooksDao().insertPlayInstructions(playInstructions)
                        db.audiobooksDao().insertAllChapters(chapters)
                    }
                    ResourceState.Success(playInstructions)
                }
            }
        }

    /**
     * When a download row already exists, only its progress is updated and type is ignored. The
     * object returned is the row read before the update, so its progress is the old value.
     */
    suspend fun setDownloadProgress(
        audioBookId: Int,
        progress: Int,
        type: QueueMediaType
    ): AudiobookDownload {
        return withContext(Dispatchers.IO) {
            val download = db.downloadsDao().getById(audioBookId)
            if (download != null) {
                db.downloadsDao().updateProgress(audioBookId, progress)
                download
            } else {
                val newDownload = AudiobookDownload(
                    id = audioBookId,
                    progress = progress,
                    type = type,
                )
                db.downloadsDao().insertAll(listOf(newDownload))
                newDownload
            }
        }
    }

    fun markAudioBookAsFinished(
        audioBookId: Int,
        isFinished: Boolean = true
    ): Flow<ResourceState<Unit>> =
        flow {
            // Loading is emitted first, so collectors see at least two values.
            emit(ResourceState.Loading())
            when (val result = anyplayAPI.markAudioBookAsFinished(audioBookId, isFinished)) {
                is ApiResult.Failure -> {
                    emit(ResourceState.Error(message = result.errorResponse?.detail))
                }

                is ApiResult.NetworkError -> {
                    emit(ResourceState.Error(messageRes = R.string.cmn_error_network_fetch))
                }

                is ApiResult.Success -> {
                    // After the server accepts the change, the book is removed from the local
                    // Ongoing playlist. This happens for isFinished false as well.
                    val ongoingPlaylist = db.playlistsDao().getPlaylistByType(PlaylistType.Ongoing)
                    if (ongoingPlaylist != null) {
                        db.playlistsDao().removeFromPlaylist(ongoingPlaylist.id, audioBookId)
                    }
                    emit(ResourceState.Success(Unit))
                }
            }
        }.flowOn(Dispatchers.IO)

    fun getDownloadedAudioBooks(): Flow<List<MyAudiobook>> {
        return db.downloadsDao().getAll().flowOn(Dispatchers.IO)
    }

    /**
     * A book counts as downloading whenever any download row exists for it, whatever its progress.
     */
    suspend fun isDownloading(id: Int) = db.downloadsDao().getById(id) != null

    suspend fun deleteDownload(id: Int) {
        db.downloadsDao().delete(id)
    }

    suspend fun getDownloadedAudioBooksCount(): Int {
        return db.downloadsDao().getAllCount()
    }

    fun getRelatedTitles(audioBookId: Int): Flow<ResourceState<List<Audiobook>>> {
        return flow {
            emit(ResourceState.Loading())
            // Related titles are mapped and emitted only and are never written to the database.
            when (val result = anyplayAPI.getAudiobookRelatedTitles(audioBookId, 1, 10)) {
                is ApiResult.Success -> {
                    // A success with no data yields an empty list, not an error.
                    val relatedTitles = result.data?.data?.map {
                        it.toAudiobook(false)
                    }.orEmpty()
                    emit(ResourceState.Success(relatedTitles))
                }

                is ApiResult.Failure -> {
                    emit(ResourceState.Error(message = result.errorResponse?.detail))
                }

                is ApiResult.NetworkError -> {
                    emit(ResourceState.Error(messageRes = R.string.cmn_error_network_fetch))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    companion object {
        /**
         * Four hours, compared in whole minutes against the row's cachedAt in getAudioBookById.
         */
        const val AUDIOBOOK_CACHE_PERIOD_MINUTES = 240
    }

}
