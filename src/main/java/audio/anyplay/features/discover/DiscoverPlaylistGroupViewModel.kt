/*
 * Serves paged playlist groups of one style to a discover page and handles its refresh and
 * navigation actions. groupsPages reads groups of groupStyle from the Room database, and a
 * GroupsRemoteMediator built from the same db, API and style is attached to it. The flow is cached
 * in viewModelScope so collectors share the loaded pages.
 */
package audio.anyplay.features.discover

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.domain.groups.Group
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.groups.GroupsRemoteMediator
import audio.anyplay.domain.groups.PlaylistsGroupsRepo
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.features.search.SearchFragmentDirections
import audio.anyplay.network.api.AnyplayAPI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class DiscoverPlaylistGroupViewModel(
    private val db: AppDatabase,
    private val anyplayAPI: AnyplayAPI,
    private val playlistGroupRepo: PlaylistsGroupsRepo,
    private val groupStyle: GroupStyle
) : BaseViewModel() {

    @OptIn(ExperimentalPagingApi::class)
    val groupsPages: Flow<PagingData<Group>> = Pager(
        config = PagingConfig(PAGING_SIZE),
        remoteMediator = GroupsRemoteMediator(db, anyplayAPI, groupStyle),
        pagingSourceFactory = { db.groupsDao().getGroupsByStyle(groupStyle) }
    ).flow.cachedIn(viewModelScope)

    /**
     * Uses its own argument, not the constructor's groupStyle. The repo call runs in
     * viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun refreshGroups(groupStyle: GroupStyle) {
        viewModelScope.launch {
            playlistGroupRepo.refreshGroups(groupStyle)
        }
    }

    /**
     * Always opens the detail with GroupStyle.Default, empty tags and a visible toolbar, whatever
     * style this view model serves.
     */
    fun openPlaylistGroupDetail(id: Int, title: String) {
        navigateTo(
            SearchFragmentDirections.openPlaylistGroupDetailFragment(
                id, GroupStyle.Default, "", true, title
            )
        )
    }

    companion object {
        private const val PAGING_SIZE = 10
    }
}
