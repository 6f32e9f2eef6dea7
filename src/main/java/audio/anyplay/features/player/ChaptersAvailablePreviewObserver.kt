/*
 * Recomputes chapter availability when the preview flag changes, reading the current chapter list
 * from the view model.
 */
package audio.anyplay.features.player

import androidx.lifecycle.MediatorLiveData

internal class ChaptersAvailablePreviewObserver(
        private val data: MediatorLiveData<Boolean>,
        private val viewModel: PlayerViewModel
) : (Boolean) -> Unit {

    override fun invoke(isPreview: Boolean) {
        // Elvis binds tighter than the comparison, so a null list counts as 0 chapters; the result
        // is true only outside preview with at least 2 chapters.
        data.value = !isPreview && viewModel.chapters.value?.size ?: 0 > 1
    }
}
