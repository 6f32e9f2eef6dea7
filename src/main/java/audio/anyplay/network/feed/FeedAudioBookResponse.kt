package audio.anyplay.network.feed

import audio.anyplay.network.search.AudiobookSearchEntity

/**
 * One page of audiobooks in their short form, as category, tag and feed lists send them.
 */
data class FeedAudioBookResponse(
    val data: List<AudiobookSearchEntity>?
)
