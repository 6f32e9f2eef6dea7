/*
 * Shows where the remote bookmark would resume by turning its book offset into a localized
 * duration string; non-success states keep the previous text.
 */
package audio.anyplay.features.player

import androidx.lifecycle.MediatorLiveData
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.extensions.toDurationLocalized
import audio.anyplay.domain.bookmarks.Bookmark

internal class ResumeAtRemoteObserver(
    private val data: MediatorLiveData<String>
) : (ResourceState<Bookmark>?) -> Unit {

    override fun invoke(value: ResourceState<Bookmark>?) {
        if (value is ResourceState.Success) {
            data.value = value
                .data
                .bookOffset
                .toDurationLocalized()
        }
    }
}
