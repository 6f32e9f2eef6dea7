/*
 * Loads, fetches and saves audiobook comments by pairing a Room cache with the network API.
 * getCommentsByBookId picks between cached rows and a fresh download, replaces the cached rows for
 * that book in one transaction, and reports the outcome as a ResourceState. The live update stream
 * reads the same DAO table, so it sees whatever the fetch writes. Saving posts the comment, then
 * forces that fetch so the cache is refreshed before success is emitted. The flows that touch the
 * network run on the IO dispatcher.
 */
package audio.anyplay.domain.comments

import androidx.room.withTransaction
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.R
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.comments.CommentUpdate
import audio.anyplay.network.shared.ApiResult
import audio.anyplay.network.shared.ConnectionStatus
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CommentsRepo(val db: AppDatabase, val anyplayAPI: AnyplayAPI, private val connectionStatus: ConnectionStatus) {

    /**
     * Makes no network call; collectors see each change that getCommentsByBookId writes into the
     * cache.
     */
    fun getCommentsByBookIdUpdates(audioBookId: Int, limit: Int): Flow<List<Comment>> =
        db.commentsDao().getCommentsForAudiobookLive(audioBookId, limit)

    fun getCommentsByBookId(audioBookId: Int, limit: Int, forceUpdate: Boolean = false): Flow<ResourceState<List<Comment>>> = flow {
        // A null time means nothing is cached for this book, so the network path is taken even
        // while offline.
        val commentsFetched = db.commentsDao().getCommentsCachedTimeForAudiobook(audioBookId)
        // Serve the cached comments while they are at most 240 minutes old, or whenever the device is offline
        if ((!forceUpdate && commentsFetched != null && Duration.between(commentsFetched, Instant.now()).toMinutes() <= 240L) || (commentsFetched != null && connectionStatus.isOffline())) {
            emit(ResourceState.Success(db.commentsDao().getCommentsForAudiobook(audioBookId, limit)))
        } else {
            // Always asks for page 1 with 10 items; limit applies only to the local read
            // afterwards.
            when (val commentsResult = anyplayAPI.getCommentsForBook(audioBookId, 1, 10)) {
                is ApiResult.Success -> {
                    // A success with no payload counts as an empty list, so it clears this book's
                    // cached comments.
                    val comments = commentsResult.data?.toComments() ?: emptyList<Comment>()
                    // Delete and insert run in one transaction, so a failed insert leaves the
                    // previous rows in place.
                    db.withTransaction {
                        db.commentsDao().run {
                            this.deleteCommentsForAudiobook(audioBookId)
                            this.insert(comments)
                        }
                    }
                    emit(ResourceState.Success(db.commentsDao().getCommentsForAudiobook(audioBookId, limit)))
                }

                is ApiResult.Failure -> {
                    // The cache is left untouched on failure, and the server's detail text, if
                    // any, goes with the generic message.
                    emit(ResourceState.Error<List<Comment>>(R.string.cmn_error_network_fetch, commentsResult.errorResponse?.detail ?: null))
                }

                is ApiResult.NetworkError -> emit(ResourceState.Error(R.string.cmn_error_network_fetch))
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Not cached, so each collection asks the server; a success without a body becomes Empty
     * rather than Error.
     */
    fun getMyComment(audioBookId: Int): Flow<ResourceState<Comment>> = flow {
        emit(ResourceState.Loading())
        when (val myCommentResult = anyplayAPI.getMyCommentForBook(audioBookId)) {
            is ApiResult.Success -> {
                val myComment = myCommentResult.data?.toComment()
                if (myComment == null) emit(ResourceState.Empty())
                else emit(ResourceState.Success(myComment))
            }

            is ApiResult.Failure -> {
                emit(ResourceState.Error<Comment>(R.string.cmn_error_network_fetch, myCommentResult.errorResponse?.detail ?: null))
            }

            is ApiResult.NetworkError -> emit(ResourceState.Error(R.string.cmn_error_network_fetch))
        }
    }.flowOn(Dispatchers.IO)

    fun saveComment(audiobookId: Int, comment: Comment): Flow<ResourceState<Comment>> = flow {
        emit(ResourceState.Loading())
        // Id -1 marks a comment not yet on the server, so it is created; any other id updates that
        // comment. A missing body or rating is sent as empty text or 0.
        val saveCommentResult = when (comment.id) {
            -1 -> anyplayAPI.newComment(
                audiobookId,
                CommentUpdate(comment.body ?: "", comment.rating ?: 0f, comment.title ?: null)
            )

            else -> anyplayAPI.updateComment(
                audiobookId,
                comment.id,
                CommentUpdate(comment.body ?: "", comment.rating ?: 0f, comment.title ?: null)
            )
        }
        when (saveCommentResult) {
            is ApiResult.Success -> {
                // Refresh the locally cached comments for this audiobook
                getCommentsByBookId(audiobookId, 3, true).collectLatest { }
                // Emits the comment as passed in, not the server's reply, so a new comment keeps
                // id -1. The forced refresh's own result is ignored, so success is emitted even if
                // that refresh fails.
                emit(ResourceState.Success(comment))
            }
            is ApiResult.Failure -> emit(ResourceState.Error<Comment>(R.string.cmn_error_network_fetch, saveCommentResult.errorResponse?.detail ?: null))
            is ApiResult.NetworkError -> emit(ResourceState.Error(R.string.cmn_error_network_fetch))
        }
    }.flowOn(Dispatchers.IO)

}
