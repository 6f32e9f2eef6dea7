/*
 * Backs the tag detail screen. Construction starts loading the tag from TagsRepo, and each emitted
 * state is stored in _tagState, which category and title are both derived from. Audiobooks for the
 * tag are paged from the Room database, with the remote mediator filling it in. Opening an
 * audiobook navigates with a shared cover-image transition. refreshAudioBooks depends on category
 * already holding a loaded tag.
 */
package audio.anyplay.features.tags

import android.view.View

import androidx.annotation.StringRes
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

import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.utils.SingleLiveEvent
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.domain.tags.Tag
import audio.anyplay.domain.tags.TagAudiobooksRemoteMediator
import audio.anyplay.domain.tags.TagsRepo

import com.google.android.material.imageview.ShapeableImageView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import audio.anyplay.R

/**
 * tagId drives both the initial tag load in init and the Room query behind the pager. tagTitle is
 * the fallback title until the tag arrives.
 */
class TagDetailViewModel(private val db: AppDatabase,
  private val remoteMediator: TagAudiobooksRemoteMediator,
  private val analyticsService: AnalyticsService, private val tagsRepo: TagsRepo, private val tagId: Int,
  private val tagTitle: String) : BaseViewModel() {

  /**
   * Starting at Initial means observers receive a value before the repository emits anything.
   */
  private val _tagState: MutableLiveData<ResourceState<Tag>> = MutableLiveData(ResourceState.Initial())

  val tagState: LiveData<ResourceState<Tag>>
    get() = _tagState

  /**
   * The pager loads 10 items per page without placeholders. The lambda builds a fresh Room paging
   * source for tagId whenever the pager needs one. cachedIn keeps loaded pages in viewModelScope,
   * so re-collecting after a configuration change reuses them.
   */
  @ExperimentalPagingApi
  val audiobooksPages: Flow<PagingData<Audiobook>> = Pager(
    config = PagingConfig(pageSize = 10, enablePlaceholders = false),
    remoteMediator = remoteMediator,
  ) {
    db.tagsDao().getAudiobooksForTag(tagId)
  }.flow.cachedIn(viewModelScope)

  /**
   * The safe cast gives null for any non-Success state, so a later loading or error state clears a
   * tag that had already loaded.
   */
  val category: LiveData<Tag> = MediatorLiveData<Tag>().apply {
    addSource(_tagState) {
      value = (it as? ResourceState.Success)?.data
    }
  }

  // Falls back to the title passed in until the tag has loaded.
  val title: LiveData<String> = MediatorLiveData<String>().apply {
    value = tagTitle
    addSource(_tagState) {
      // Any state other than Success, including an error after a success, puts the title back to
      // tagTitle.
      value = if (it is ResourceState.Success) it.data.title else tagTitle
    }
  }

  private val _action: SingleLiveEvent<ScreenAction> = SingleLiveEvent()

  val action: LiveData<ScreenAction>
    get() = _action

  /**
   * Kotlin runs initializers in declaration order, and _tagState is declared above this block. It
   * is therefore already initialized when getCategory posts to it.
   */
  init {
    getCategory(tagId)
  }


  /**
   * Each call starts a new collection that runs until the flow completes or the scope is cleared.
   * Calling it twice leaves two collectors posting to the same state. postValue lets emissions
   * arrive from a background thread.
   */
  fun getCategory(categoryId: Int) {
    viewModelScope.launch {
      tagsRepo.getTag(categoryId).collect {
        _tagState.postValue(it)
      }
    }
  }

  fun openTitleDetail(view: View, audiobookId: Int, audiobook: Audiobook?) {
    view.findViewById<ShapeableImageView>(R.id.audiobookListImage).apply {
      ViewCompat.setTransitionName(this.findViewById(R.id.audiobookListImage), transitionName)
    }
    // Pairs the cover view with a name formatted from audiobookId, for example id 42 is formatted
    // in as "42". The destination must use the same name for the transition to match.
    val extras = FragmentNavigatorExtras(
      view.findViewById<View>(R.id.audiobookListImage) to view.context.getString(R.string.audiobook_cover_item_detail_transition_name, audiobookId.toString()),
    )
    navigateTo(TagDetailFragmentDirections.openTitleDetailsFragment(audiobookId, audiobook), extras)
  }

  /**
   * Does nothing while category is null, that is, before a Success or after a later non-Success
   * state. The delete runs on the IO dispatcher.
   */
  fun refreshAudioBooks() {
    category.value?.let {
      viewModelScope.launch(Dispatchers.IO) {
        tagsRepo.deleteAudioBooksFromTag(it.id)
      }
    }
  }

  /**
   * ShowMessage is the only subtype and carries a string resource id for the screen to resolve.
   */
  sealed class ScreenAction {
    class ShowMessage(@StringRes val msgResId: Int) : ScreenAction()
  }
}
