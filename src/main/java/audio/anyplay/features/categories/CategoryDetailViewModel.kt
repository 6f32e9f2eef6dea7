/*
 * Backs a category detail screen. It loads one category through the repo into a state LiveData and
 * exposes a paged list of that category's audiobooks, read from the local database and filled by a
 * remote mediator. The category and title LiveData are derived from that state, so they change
 * whenever a new state is posted. Loading starts in init, and refreshing audiobooks only works
 * after a category has loaded successfully. Opening a title passes the cover image as a shared
 * element to the navigation.
 */
package audio.anyplay.features.categories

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
import audio.anyplay.domain.categories.CategoriesRepo
import audio.anyplay.domain.categories.Category
import audio.anyplay.domain.categories.CategoryAudiobooksRemoteMediator
import audio.anyplay.domain.shared.room.AppDatabase

import com.google.android.material.imageview.ShapeableImageView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CategoryDetailViewModel
    constructor(
        private val db: AppDatabase,
        private val remoteMediator: CategoryAudiobooksRemoteMediator,
        private val analyticsService: AnalyticsService,
        private val categoriesRepo: CategoriesRepo,
        private val categoryId: Int,
        private val categoryTitle: String?,
    ) : BaseViewModel() {
        // Starts as Initial so observers get a value before the repo emits anything.
        private val categoryStateField = MutableLiveData<ResourceState<Category>>(ResourceState.Initial())
        val categoryState: LiveData<ResourceState<Category>> = categoryStateField

        // Pages of 10 with no placeholders. The DAO query supplies the rows and the mediator loads
        // more into the database. cachedIn keeps the loaded pages for as long as viewModelScope
        // lives.
        @OptIn(ExperimentalPagingApi::class)
        val audiobooksPages: Flow<PagingData<Audiobook>> =
            Pager(
                config =
                    PagingConfig(
                        pageSize = 10,
                        enablePlaceholders = false,
                    ),
                remoteMediator = remoteMediator,
            ) {
                // The factory runs each time a new PagingSource is needed, so it must return a
                // fresh query every time.
                db.categoriesDao().getAudiobooksForCategory(categoryId)
            }.flow.cachedIn(viewModelScope)

        val category: LiveData<Category?> =
            MediatorLiveData<Category?>().apply {
                addSource(categoryState) {
                    // Any non-Success state, such as Initial, loading or failure, yields null. A
                    // Success followed by another state clears the category.
                    value = if (it is ResourceState.Success) it.data else null
                }
            }

        // Starts with the title passed in and switches to the loaded category's title once available
        val title: LiveData<String?> =
            MediatorLiveData<String?>().apply {
                value = categoryTitle
                addSource(categoryState) {
                    // Every non-Success state falls back to the passed-in title. A failure after a
                    // success therefore reverts to categoryTitle.
                    value = if (it is ResourceState.Success) it.data.title else categoryTitle
                }
            }

        init {
            getCategory(categoryId)
        }

        fun getCategory(categoryId: Int) {
            viewModelScope.launch {
                categoriesRepo.getCategory(categoryId).collect {
                    // postValue queues the update for the main thread. Several emissions posted
                    // before it runs can collapse into the last one.
                    categoryStateField.postValue(it)
                }
            }
        }

        fun openTitleDetail(
            view: View,
            audiobookId: Int,
            audiobook: Audiobook?,
        ) {
            ViewCompat.setTransitionName(
                view.findViewById(R.id.audiobookListImage),
                view
                    .findViewById<ShapeableImageView>(R.id.audiobookListImage)
                    .transitionName,
            )
            // The detail screen can only match this shared element if it builds the same name from
            // the audiobook id.
            val extras =
                FragmentNavigatorExtras(
                    view.findViewById<View>(R.id.audiobookListImage) to
                        view.context.getString(
                            R.string.audiobook_cover_item_detail_transition_name,
                            audiobookId.toString(),
                        ),
                )

            navigateTo(
                CategoryDetailFragmentDirections.openTitleDetailsFragment(audiobookId, audiobook),
                extras,
            )
        }

        private val _action = SingleLiveEvent<ScreenAction>()
        val action: LiveData<ScreenAction> = _action

        fun refreshAudioBooks() {
            // Nothing happens until category holds a Success value, because it is null before
            // then.
            category.value?.let { category ->
                viewModelScope.launch(Dispatchers.IO) {
                    categoriesRepo.deleteAudioBooksFromCategory(category.id)
                }
            }
        }

        sealed class ScreenAction {
            class ShowMessage(val msgResId: Int) : ScreenAction()
        }
    }
