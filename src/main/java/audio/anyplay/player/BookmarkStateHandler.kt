package audio.anyplay.player

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.bookmarks.Bookmark

// Collected bookmark sync states are ignored.
internal suspend fun handleBookmarkState(state: ResourceState<Bookmark>) {

}
