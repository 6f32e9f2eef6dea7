/*
 * Turns each progress value into a localized duration string and publishes it on the live data.
 */
package audio.anyplay.features.player

import androidx.lifecycle.MediatorLiveData
import audio.anyplay.common.extensions.toDurationLocalized

internal class MediaProgressTimeObserver(
    private val data: MediatorLiveData<String>
) : (Long) -> Unit {

    override fun invoke(value: Long) {
        data.value = value.toDurationLocalized()
    }
}
