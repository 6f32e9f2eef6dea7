/*
 * Recomputes chapter availability when the chapter list changes, reading the current preview flag
 * from the view model.
 */
package audio.anyplay.features.player

import androidx.lifecycle.MediatorLiveData

import audio.anyplay.domain.audiobooks.Chapter

internal class ChaptersAvailableSizeObserver(
        private val data: MediatorLiveData<Boolean>,
        private val viewModel: PlayerViewModel
) : (List<Chapter>) -> Unit {

    override fun invoke(chapters: List<Chapter>) {
        // Only an explicit false counts as not preview, so a null preview value keeps this false
        // even with 5 chapters.
        data.value = chapters.size > 1 && viewModel.isPreview.value == false
    }
}
