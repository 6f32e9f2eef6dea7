/*
 * Stores and syncs per-audiobook listening bookmarks, reading them from the Room database or the
 * remote API and reporting progress as ResourceState flows. Writes go through setLastBookmark,
 * which posts to the API when online and asked to sync, then persists through saveLastBookmark
 * with a synchronized flag. Otherwise the bookmark is stored locally as unsynchronized, where
 * getNotSyncBookmarks and hasNotSyncBookmarks can find it later. moveBookToTop reorders the
 * Ongoing playlist inside a database transaction.
 */
package audio.anyplay.domain.bookmarks

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.room.withTransaction
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.R
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.playlists.AudiobookPlaylistCrossRef
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.my.bookmarks.AddBookmarkDto
import audio.anyplay.network.my.bookmarks.PositionDto
import audio.anyplay.network.my.bookmarks.ReorderedBooks
import audio.anyplay.network.shared.ApiResult
import audio.anyplay.network.shared.ConnectionStatus
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BookmarksRepo(
	internal val appContext: Context,
	internal val api: AnyplayAPI,
	internal val db: AppDatabase,
	internal val sessionManager: SessionManager,
	internal val connectionStatus: ConnectionStatus,
	private val analyticsService: AnalyticsService,
	private val subscriptionsManager: SubscriptionsManager,


	) {

	suspend fun getLocalBookmark(bookId: Int): Bookmark? = withContext(Dispatchers.IO) {
		db.bookmarksDao().getBookmarkByAudioBookId(bookId)
	}

	/**
	 * With no user id the flow emits a not-authenticated error. Without premium, or while offline,
	 * it emits Empty and stops before any API call, so Loading is only emitted just ahead of a
	 * real request.
	 */
	fun getRemoteBookmark(bookId: Int): Flow<ResourceState<Bookmark>> = flow {
		if (sessionManager.userId() == null) {
			emit(ResourceState.Error(R.string.cmn_not_authenticated))
			return@flow
		}
		if (subscriptionsManager.hasPremium()) {
			if (connectionStatus.isOnline()) {
				emit(ResourceState.Loading())
			} else {
				emit(ResourceState.Empty())
				return@flow
			}
		} else {
			emit(ResourceState.Empty())
			return@flow
		}
		when (val details = api.getAudiobookBookmarks(audiobookId = bookId)) {
			is ApiResult.Success -> {
				// A success with no data ends as Empty rather than as an error.
				val bookmarks = details.data?.toBookmark(bookId)
				bookmarks?.let {
					emit(ResourceState.Success(bookmarks))
				} ?: emit(ResourceState.Empty())
			}
			is ApiResult.Failure -> {
				emit(ResourceState.Error(R.string.cmn_error_network_fetch))
			}
			is ApiResult.NetworkError -> {
				emit(ResourceState.Error(R.string.cmn_error_network_fetch))
			}
		}
	}.flowOn(Dispatchers.IO)

	fun setLastBookmark(
		bookId: Int, bookOffset: Long, syncNow: Boolean = true
	): Flow<ResourceState<Bookmark>> = flow {
		// A non-positive id ends the flow with nothing emitted, not even Saving.
		if (bookId <= 0) return@flow
		emit(ResourceState.Saving())
		if (sessionManager.userId() == null) {
			emit(ResourceState.Error(R.string.cmn_not_authenticated))
			return@flow
		}

		// Falls back from the System setting to the Global setting to Build.MODEL, so the result
		// is never null.
		val deviceName: String = Settings.System.getString(
			appContext.contentResolver, Settings.Global.DEVICE_NAME
		) ?: Settings.Global.getString(
			appContext.contentResolver, Settings.Global.DEVICE_NAME
		) ?: Build.MODEL

		val bookmarks = AddBookmarkDto.BookmarkDto(
			id = bookId,
			timestamp = 0L,
			bookOffset = (bookOffset / 1000),
			part = 0,
			chapter = 0,
			createdAt = Date(),
			updatedAt = Date(),
			deviceInfo = deviceName,
			clientId = null,
		)

		val bookmark = AddBookmarkDto(bookmarks)

		// Passing syncNow as false takes the local-only path even when online.
		if (connectionStatus.isOnline() && syncNow) {
			when (val details = api.addAudiobookBookmark(audioBookId = bookId, item = bookmark)) {
				is ApiResult.Success -> {
					// Shadows the request bookmark; the server's version is what gets stored as
					// synchronized.
					val bookmark = details.data?.toBookmark(bookId)
					if (bookmark == null) {
						emit(ResourceState.Error(R.string.cmn_error_network_fetch))
					} else {
						val saved = saveLastBookmark(bookmark, bookId, true)
						emit(ResourceState.Success(saved))
					}
				}
				is ApiResult.Failure -> {
					emit(ResourceState.Error(R.string.cmn_error_network_fetch))
				}
				is ApiResult.NetworkError -> {
					emit(ResourceState.Error(R.string.cmn_error_network_fetch))
				}
			}
		} else {
			// Built from the request DTO and stored as unsynchronized.
			val localBookmark = bookmark.bookmarks.toBookmark(bookId)
			val saved = saveLastBookmark(localBookmark, bookId, false)
			emit(ResourceState.Success(saved))
		}
	}

	/**
	 * Mutates the passed bookmark, forcing its id to audioBookId and setting the flag, then
	 * inserts it and returns that same instance.
	 */
	internal suspend fun saveLastBookmark(
		bookmark: Bookmark, audioBookId: Int, isSynchronized: Boolean
	) = withContext(Dispatchers.IO) {
		with(bookmark) {
			id = audioBookId
			this.isSynchronized = isSynchronized
		}
		db.bookmarksDao().insertAll(listOf(bookmark))
		bookmark
	}

	suspend fun getNotSyncBookmarks(): List<Bookmark> = withContext(Dispatchers.IO) {
		db.bookmarksDao().getNotSynchronized()
	}

	suspend fun hasNotSyncBookmarks(): Boolean = withContext(Dispatchers.IO) {
		// The DAO result is treated as a count, and any non-zero value means at least one
		// unsynchronized row.
		return@withContext db.bookmarksDao().hasNotSynchronized().toLong() != 0L
	}

	suspend fun moveBookToTop(bookId: Int) {
		val dao = db.playlistsDao()
		// Returns quietly when no Ongoing playlist exists.
		val currentPlaylistRow =
			dao.getPlaylistByType(PlaylistType.Ongoing) ?: return

		// Reading the top row and inserting inside one transaction keeps the top from changing in
		// between.
		db.withTransaction {
			val top = db.playlistsDao()
				.getTopBookForPlaylist(currentPlaylistRow.id)
			val position = AudiobookPlaylistCrossRef(
				playlistId = currentPlaylistRow.id,
				audiobookId = bookId,
				position = if (top != null) top.position - 1 else 0
			)
			db.audiobooksDao().insertAllAudiobooksPlaylist(listOf(position))
		}
		val reorder = PositionDto(
			reorderedBooks = ReorderedBooks(listOf(bookId), listOf(0))
		)
	}
}
