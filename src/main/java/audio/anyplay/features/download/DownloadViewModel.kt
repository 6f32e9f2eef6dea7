/*
 * Streams the downloaded audiobooks from the repository into a LiveData state, derives an item
 * count from it, and sends navigation requests through the base class. The state starts as
 * Loading. The collection started in init replaces it with Success on every emission of the
 * repository flow, and that collection keeps running until viewModelScope is cancelled.
 * downloadsSize observes that same state, so it changes only after each new post.
 */
package audio.anyplay.features.download

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.utils.SingleLiveEvent
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.AudiobooksRepo
import audio.anyplay.domain.audiobooks.MyAudiobook
import audio.anyplay.domain.background.WorkerManager
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.features.onboarding.fragments.SplashFragmentDirections
import audio.anyplay.network.shared.ConnectionStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collect

class DownloadViewModel(
    private val appContext: Context,
    private val audioBooksRepo: AudiobooksRepo,
    private val subscriptionManager: SubscriptionsManager,
    private val workerManager: WorkerManager,
    private val analyticsService: AnalyticsService,
    private val connectionStatus: ConnectionStatus
) : BaseViewModel() {

    companion object {
        const val DOWNLOADS_LIMIT = "downloads_limit"
    }

    /**
     * Starts as Loading so observers see a loading state until the repository's first emission
     * arrives.
     */
    private val downloadStateField = MutableLiveData<ResourceState<List<MyAudiobook>>>(ResourceState.Loading())

    val downloadState: LiveData<ResourceState<List<MyAudiobook>>> = downloadStateField

    /**
     * Mirrors downloadState: a Success holding 3 books yields 3, while Loading or any other state
     * yields 0. The initial 0 covers the time before the first update.
     */
    val downloadsSize: LiveData<Int> = MediatorLiveData<Int>().apply {
        value = 0
        addSource(downloadState) {
            value = when (it) {
                is ResourceState.Success -> it.data.size
                else -> 0
            }
        }
    }

    private val _action = SingleLiveEvent<ScreenAction>()
    val action: LiveData<ScreenAction> = _action

    init {
        viewModelScope.launch {
            // Each emitted list replaces the whole state, and postValue queues the update for the
            // main thread.
            audioBooksRepo.getDownloadedAudioBooks().collect { items ->
                downloadStateField.postValue(ResourceState.Success(items))
            }
        }
    }

    sealed class ScreenAction {
        class DownloadAction(val audioBook: Audiobook) : ScreenAction()
        class DownloadNetworkError : ScreenAction()
    }

    fun openAudiobook(audioBook: Audiobook?) {
        // A null book is ignored and no navigation happens.
        if (audioBook != null) {
            navigateTo(
                DownloadFragmentDirections.openTitleDetailsFragment(
                    audioBook.id,
                    audioBook
                )
            )
        }
    }

    fun isDownloading(audioBookId: Int): Boolean {
        // Blocks the calling thread until the repository's suspend check returns.
        return runBlocking { audioBooksRepo.isDownloading(audioBookId) }
    }

    private fun openGoPremiumDialog(hasPlaybackAudio: Boolean) {
        navigateTo(
            SplashFragmentDirections.openAskForPremiumDialogFragment(
                hasPlaybackAudio,
                R.string.subscribe_download_go_premium_message,
                R.string.subscribe_download_go_premium
            )
        )
    }
}
