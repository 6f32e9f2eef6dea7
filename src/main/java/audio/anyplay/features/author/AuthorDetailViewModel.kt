/*
 * Backs an author detail screen. At construction it starts collecting the author from the repo and
 * republishes each emitted state, from which the author and a display title are derived. The
 * author's audiobooks are paged from the local database, with the remote mediator filling it.
 * Opening a title navigates with the cover image as a shared element. Refreshing deletes the
 * author's stored audiobooks on the IO dispatcher.
 */
package audio.anyplay.features.author

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.utils.SingleLiveEvent
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.Author
import audio.anyplay.domain.audiobooks.AuthorAudiobooksRemoteMediator
import audio.anyplay.domain.audiobooks.AuthorsRepo
import audio.anyplay.domain.shared.room.AppDatabase
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AuthorDetailViewModel(
    private val db: AppDatabase,
    private val remoteMediator: AuthorAudiobooksRemoteMediator,
    private val analyticsService: AnalyticsService,
    private val authorsRepo: AuthorsRepo,
    private val authorId: Int,
    private val authorTitle: String?) : BaseViewModel()  {

    private val authorStateField = MutableLiveData<ResourceState<Author>>(ResourceState.Initial())
    val authorState: LiveData<ResourceState<Author>> = authorStateField

    @ExperimentalPagingApi
    val audiobooksPages: Flow<PagingData<Audiobook>> = Pager(PagingConfig(pageSize = 10, enablePlaceholders = false), remoteMediator = remoteMediator) {
        db.authorsDao().getAudiobooksForAuthor(authorId)
    }.flow
        .cachedIn(viewModelScope)

    /**
     * Any state other than Success, including Initial, yields null, so observers must handle a
     * missing author.
     */
    val author: LiveData<Author?> = MediatorLiveData<Author?>().apply {
        addSource(authorState) {
            this.value = if (it is ResourceState.Success) {
                it.data
            } else {
                null
            }
        }
    }

    // Falls back to the title passed in until the author has loaded
    val title: LiveData<String?> = MediatorLiveData<String?>().apply {
        this.value = authorTitle
        addSource(authorState) {
            this.value = if (it is ResourceState.Success) {
                it.data.title
            } else {
                authorTitle
            }
        }
    }

    init {
        getAuthor(authorId)
    }
    
    /**
     * Each call launches a new collector. A second call while an earlier flow is still emitting
     * leaves both writing to the same state.
     */
    fun getAuthor(authorId: Int) {
        viewModelScope.launch {
            authorsRepo
                .getAuthor(authorId)
                .collect {
                    // postValue coalesces emissions posted before the main thread runs, so
                    // observers may see only the latest of several quick states.
                    authorStateField.postValue(it)
                }
        }
    }

    fun openTitleDetail(view: View, audiobookId: Int, audiobook: Audiobook?) {
        ViewCompat.setTransitionName(
            view.findViewById(R.id.audiobookListImage),
            view.findViewById<ShapeableImageView>(R.id.audiobookListImage).transitionName
        )
        // The destination cover has to use the same string resource formatted with the same
        // audiobook id, or the shared-element transition will not match.
        val extras = FragmentNavigatorExtras(
            view.findViewById<View>(R.id.audiobookListImage) to view.context.getString(R.string.audiobook_cover_item_detail_transition_name, audiobookId.toString())
        )

        navigateTo(
           AuthorDetailFragmentDirections.openTitleDetailsFragment(audiobookId, audiobook),
            extras
        )

    }

    fun refreshAudioBooks() {
        // Nothing happens until the author has loaded successfully, because author is null in
        // every other state.
        author.value
            ?.let {
                viewModelScope.launch(Dispatchers.IO) {
                     authorsRepo.deleteAudioBooksFromAuthor(it.id)
                }
            }
    }

    sealed class ScreenAction {
        class ShowMessage(val msgResId: Int): ScreenAction()
    }

    private val _action = SingleLiveEvent<ScreenAction>()
    val action: LiveData<ScreenAction> = _action
}
