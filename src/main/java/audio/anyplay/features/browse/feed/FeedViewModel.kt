/*
 * Backs the feed screen by exposing the paged feed stream, tracking whether the user has premium,
 * and turning feed taps into navigation or a subscription dialog. Pages come from a Pager that
 * reads FeedPagingSource over the database while FeedRemoteMediator fills it. The stream is cached
 * in the view model scope, so collecting it again does not restart loading. The premium flag comes
 * from the subscriptions manager and is read by showBanner, which the paging adapter calls while
 * binding each row. Navigation and dialogs go through BaseViewModel's navigateTo and showDialog.
 */
package audio.anyplay.features.browse.feed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.feed.FeedEntry
import audio.anyplay.domain.feed.FeedEntryType
import audio.anyplay.domain.feed.FeedEntryWithChildren
import audio.anyplay.domain.feed.FeedPagingSource
import audio.anyplay.domain.feed.FeedRemoteMediator
import audio.anyplay.domain.feed.FeedRepo
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.features.browse.HeaderFragmentDirections
import audio.anyplay.features.discover.DiscoverFragmentDirections
import audio.anyplay.features.subscription.SubscribeDialog
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FeedViewModel(
    private val feedRepository: FeedRepo,
    private val subscriptionManager: SubscriptionsManager,
    private val analyticsService: AnalyticsService,
    private val db: AppDatabase,
    private val remoteMediator: FeedRemoteMediator
) : BaseViewModel() {

    /**
     * Placeholders are off, so the adapter receives only loaded items, and the factory builds a
     * new FeedPagingSource each time Paging asks, because an invalidated source cannot be reused.
     */
    @OptIn(ExperimentalPagingApi::class)
    val feedPages: Flow<PagingData<FeedEntryWithChildren>> = Pager(
        config = PagingConfig(pageSize = FeedRepo.FEED_ITEMS_PER_PAGE, enablePlaceholders = false),
        remoteMediator = remoteMediator,
        pagingSourceFactory = { FeedPagingSource(db) }
    ).flow.cachedIn(viewModelScope)

    companion object {
        // Together these constants pick banner rows: position p qualifies when (p + 6) % 10 == 0,
        // so positions 4, 14, 24 and so on.
        const val BANNER_INTERVAL = 10
        const val BANNER_INTERVAL_OFFSET = 6
        const val audiobook_cover_item_detail_transition_name = "audiobook detail %s"
    }

    /**
     * Starts as true, so no banner appears before the subscriptions manager reports a value.
     */
    internal val _hasPremium = MutableLiveData(true)
    val hasPremium: LiveData<Boolean> = _hasPremium

    private val _hasTrial: MutableLiveData<Boolean> = MutableLiveData(null)
    val hasTrial: LiveData<Boolean> = _hasTrial

    init {
        viewModelScope.launch {
            // postValue hands each value to the main thread; a value posted before an earlier one
            // is applied replaces it.
            subscriptionManager.isPremium.collect { collected -> _hasPremium.postValue(collected) }
        }
    }

    /**
     * All three conditions must hold: a qualifying position, a premium value of false (null does
     * not count) and the remote config flag; position 14 gives (14 + 6) % 10 == 0 and passes,
     * while position 15 gives 1 and fails.
     */
    fun showBanner(position: Int): Boolean =
        (position + BANNER_INTERVAL_OFFSET) % BANNER_INTERVAL == 0 &&
            hasPremium.value == false &&
            Firebase.remoteConfig.getBoolean("is_paywall_available")

    fun openFeedFromTitle(feed: FeedEntry) {
        // Groups open by playlistsGroupId and every other type by playlistId; if the chosen id is
        // null, the tap does nothing.
        if (feed.type == FeedEntryType.PlaylistsGroup) {
            feed.playlistsGroupId?.let { openPlaylistGroupDetail(it, feed.title) }
        } else {
            feed.playlistId?.let { openPlaylistDetail(it, feed.title) }
        }
    }

    fun openAudiobookDetail(view: View, audioBookId: Int, audiobook: Audiobook?) {
        ViewCompat.setTransitionName(view, view.transitionName)
        // Pairs the tapped view with the constant transition name, so the detail screen can run a
        // shared-element transition from it.
        val extras = FragmentNavigatorExtras(view to audiobook_cover_item_detail_transition_name)
        val action = DiscoverFragmentDirections.openTitleDetailsFragment(audioBookId, audiobook)
        navigateTo(action, extras)
    }

    fun openPlaylistDetail(playlistId: Int, title: String) {
        val action = HeaderFragmentDirections
            .openPlaylistFragment(true, playlistId, title, null)
        navigateTo(action)
    }

    fun openPlaylistGroupDetail(playlistGroupId: Int, title: String?) {
        val action = HeaderFragmentDirections
            .openPlaylistGroupDetailFragment(playlistGroupId, GroupStyle.Default, "", true, title)
        navigateTo(action)
    }

    fun openSubscriptions() {
        // The paywall view is tracked before the dialog is shown under the tag SubscribeDialog.
        analyticsService.trackShowPaywall()
        showDialog(SubscribeDialog(), "SubscribeDialog")
    }
}
