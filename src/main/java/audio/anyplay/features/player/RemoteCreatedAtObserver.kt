/*
 * Formats a loaded bookmark's creation time as a short localized date in the device's default time
 * zone for display.
 */
package audio.anyplay.features.player

import androidx.lifecycle.MediatorLiveData
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.bookmarks.Bookmark
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

internal class RemoteCreatedAtObserver(
    private val data: MediatorLiveData<String>
) : (ResourceState<Bookmark>?) -> Unit {

    override fun invoke(value: ResourceState<Bookmark>?) {
        // Non-success states skip the assignment, so the live data keeps whatever date it held
        // before.
        if (value is ResourceState.Success) {
            data.value = value
                .data
                .createdAt
                .atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
        }
    }
}
