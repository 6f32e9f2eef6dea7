/*
 * Receives a bookmark save result for the playback service and ignores it.
 */
package audio.anyplay.player

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.bookmarks.Bookmark

internal suspend fun PlaybackService.onBookmarkSaved(
        state: ResourceState<Bookmark>) = Unit
