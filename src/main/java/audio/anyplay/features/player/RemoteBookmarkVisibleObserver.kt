/*
 * Sets a view visibility that shows the remote bookmark only when it has loaded and was written by
 * a different client than the current session's.
 */
package audio.anyplay.features.player

import android.view.View
import androidx.lifecycle.MediatorLiveData
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.bookmarks.Bookmark

internal class RemoteBookmarkVisibleObserver(
    private val data: MediatorLiveData<Int>,
    private val model: PlayerViewModel
) : (ResourceState<Bookmark>?) -> Unit {

    override fun invoke(value: ResourceState<Bookmark>?) {
        data.value = if (
            value is ResourceState.Success &&
            value.data.clientId != model.sessionManager.client()
        ) {
            View.VISIBLE
        } else {
            // Loading, failed and null bookmark states hide it as well.
            View.GONE
        }
    }
}
