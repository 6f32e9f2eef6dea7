/*
 * Backs a detail screen for a group of playlists. At startup it collects the repository's
 * group-loading flow into `groupStateField`. `group` and `groupTitle` are derived from that state
 * through MediatorLiveData. The paged playlists come from a separate repository flow that is
 * cached per ViewModel. The two open methods send the user to a title's or a playlist's detail
 * screen.
 */
package audio.anyplay.features.group

import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.paging.PagingData
import androidx.paging.cachedIn
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.Group
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.groups.PlaylistsGroupsRepo
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class PlaylistsGroupDetailViewModel(
    private val playlistGroupRepo: PlaylistsGroupsRepo, groupId: Int,
    groupStyle: GroupStyle, tags: String, title: String?
) : BaseViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before the repository's first emission
     * arrives.
     */
    internal val groupStateField = MutableLiveData<ResourceState<Group>>(ResourceState.Loading())
    val groupState: LiveData<ResourceState<Group>> = groupStateField

    /**
     * Holds the group only while the state is Success; Loading and every other state map to null.
     */
    val group: LiveData<Group?> = MediatorLiveData<Group?>().apply {
        addSource(groupState) {
            value = when (it) {
                is ResourceState.Success -> it.data
                else -> null
            }
        }
    }

    /**
     * Shows the constructor `title` until a Success arrives. For example, "Jazz" is shown while
     * loading and is replaced by the loaded group's title. Any later non-success state puts "Jazz"
     * back.
     */
    val groupTitle: LiveData<String?> = MediatorLiveData<String?>().apply {
        value = title
        addSource(groupState) {
            value = when (it) {
                is ResourceState.Success -> it.data.title
                else -> title
            }
        }
    }

    /**
     * `cachedIn` shares one paging stream across collectors for as long as `viewModelScope` lives.
     */
    val playlistsPages: Flow<PagingData<PlaylistWithAudiobooks>> = playlistGroupRepo.getPlaylists(
        groupId,
        groupStyle,
        tags
    ).cachedIn(viewModelScope)

    private val _action = MutableLiveData<ScreenAction>()
    val action: LiveData<ScreenAction> = _action


    init {
        viewModelScope.launch {
            val loadGroupState = playlistGroupRepo.getPlaylistsGroup(
                groupId,
                groupStyle,
                tags
            )
            // Uses postValue because it may be called off the main thread. If several states are
            // posted before the main thread runs, only the last one is delivered.
            loadGroupState.collect { groupState ->
                groupStateField.postValue(groupState)
            }
        }
    }

    fun openTitleDetail(view: View, audioBookId: Int, audiobook: Audiobook?) {
        ViewCompat.setTransitionName(view, view.transitionName)
        // Pairs the tapped view with a transition name built from a string resource and the
        // audiobook id. For example, id 42 formats the resource with "42".
        val extras = FragmentNavigatorExtras(
            view to view.context.getString(
                R.string.audiobook_cover_item_detail_transition_name,
                audioBookId.toString()
            )
        )
        navigateTo(
            PlaylistsGroupDetailFragmentDirections
                .openTitleDetailsFragment(audioBookId, audiobook),
            extras
        )
    }

    fun openPlaylistDetail(playlistId: Int, title: String) {

        navigateTo(
            PlaylistsGroupDetailFragmentDirections
                .openPlaylistFragment(true, playlistId, title, null)
        )
    }


    sealed class ScreenAction private constructor() {
        class ShowMessage(@StringRes val msgResId: Int) : ScreenAction()
    }
}
