/*
 * Holds the audiobook whose context menu was last opened, and tells the screen through menuAction
 * whether to show that menu or a network error. toogleContextMenu must run first, because
 * deleteDownloadedFile acts on the book it stored. While no book is stored, deleteDownloadedFile
 * does nothing.
 */
package audio.anyplay.features.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.utils.SingleLiveEvent
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.AudiobooksRepo
import audio.anyplay.domain.background.WorkerManager
import audio.anyplay.domain.deeplinks.DeeplinksRepo
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.network.shared.ConnectionStatus
import kotlinx.coroutines.launch

@Deprecated("Use DownloadViewModel")
class BottomSheetMenuViewModel(
    private val audioBooksRepo: AudiobooksRepo,
    private val deeplinksRepo: DeeplinksRepo,
    private val workerManager: WorkerManager,
    private val subscriptionManager: SubscriptionsManager,
    private val analyticsService: AnalyticsService,
    private val connectionStatus: ConnectionStatus
) : BaseViewModel() {

    private val _contextMenuAudioBook = MutableLiveData<Audiobook>()
    val contextMenuAudioBook: LiveData<Audiobook> = _contextMenuAudioBook

    private val _menuAction = SingleLiveEvent<ScreenAction>()
    val menuAction: LiveData<ScreenAction> = _menuAction

    /**
     * Offline, the error action is posted even for a null book. Online, a null book posts nothing.
     * Both updates use postValue, so they reach the main thread later, and
     * contextMenuAudioBook.value changes only then.
     */
    fun toogleContextMenu(audioBook: Audiobook?) {
        when {
            connectionStatus.isOnline() -> {
                audioBook?.also {
                    _contextMenuAudioBook.postValue(it)
                    _menuAction.postValue(ScreenAction.ContextMenu(it))
                }
            }
            else -> {
                _menuAction.postValue(ScreenAction.ContextMenuNetworkError())
            }
        }
    }

    fun deleteDownloadedFile() {
        contextMenuAudioBook.value?.let {
            // The deletion runs in viewModelScope, so it is tied to this view model's lifetime.
            // Its id, provider and externalId all come from the stored book.
            viewModelScope.launch {
                workerManager.deleteAudioBookDownloads(it.id, it.provider, it.externalId)
            }
        }
    }

    sealed class ScreenAction {
        class ContextMenuNetworkError : ScreenAction()
        class ContextMenu(val audioBook: Audiobook) : ScreenAction()
    }
}
