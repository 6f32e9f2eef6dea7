/*
 * Wraps each audiobook in an audiobook playlist item, serving as the mapping function for paged
 * audiobook data.
 */
package audio.anyplay.features.playlist

import audio.anyplay.domain.audiobooks.Audiobook

internal class AudiobookItemTransform : suspend (Audiobook) -> PlaylistDetailViewModel.Item {
    override suspend fun invoke(book: Audiobook): PlaylistDetailViewModel.Item {
        return PlaylistDetailViewModel.Item.Audiobook(book)
    }
}
