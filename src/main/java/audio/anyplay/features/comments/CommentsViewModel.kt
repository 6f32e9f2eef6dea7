/*
 * Exposes the comments for one audiobook as a stream of pages read from the local Room database,
 * while the remote mediator fills that database as paging reaches the edges of the stored data.
 */
package audio.anyplay.features.comments

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.domain.comments.Comment
import audio.anyplay.domain.comments.CommentsRemoteMediator
import audio.anyplay.domain.shared.room.AppDatabase

import kotlinx.coroutines.flow.Flow

class CommentsViewModel(
  private val db: AppDatabase,
  private val remoteMediator: CommentsRemoteMediator,
  private val audiobookId: Int
) : BaseViewModel() {

  /**
   * Each page holds 10 items with placeholders off. The factory lambda runs again whenever the
   * current source is invalidated, so it must return a new source each time, and cachedIn keeps
   * the loaded pages in viewModelScope so that new collectors reuse them.
   */
  @ExperimentalPagingApi
  val commentsPages: Flow<PagingData<Comment>> =
    Pager(
      config = PagingConfig(pageSize = 10, enablePlaceholders = false),
      remoteMediator = remoteMediator,
      pagingSourceFactory = {
        db.commentsDao().getCommentsForAudiobook(audiobookId)
      }
    )
      .flow
      .cachedIn(viewModelScope)

  fun refreshComments() {
  }
}
