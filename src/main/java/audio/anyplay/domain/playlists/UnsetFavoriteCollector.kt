package audio.anyplay.domain.playlists

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.audiobooks.PlayerAudiobook
import kotlinx.coroutines.flow.FlowCollector

/**
 * Clears the favorite flag of the audiobook once the remove operation succeeds
 * and emits the stored audiobook, or the given one if it is no longer stored.
 */
class UnsetFavoriteCollector(private val flow: FlowCollector<ResourceState<PlayerAudiobook>>,
                          private val repo: PlaylistsRepo,
                          private val audioBookId: Int,
                          private val audioBook: PlayerAudiobook
) : FlowCollector<ResourceState<Unit>> {
    override suspend fun emit(value: ResourceState<Unit>) {
        when (value) {
            is ResourceState.Success -> {
                // Only a successful remove writes to the database, and the write happens before
                // the re-read below.
                repo.db.audiobooksDao().setFavorite(audioBookId, false)
            }
            is ResourceState.Loading -> {
                flow.emit(ResourceState.Loading())
                return
            }
            else -> {
                // Every other state, Error included, becomes a new Error that drops any upstream
                // details.
                flow.emit(ResourceState.Error())
                return
            }
        }
        // The audiobook is re-read so the emitted copy carries the cleared flag.
        val audiobook = repo.db.audiobooksDao().getPlayerAudiobookById(audioBookId)
        if (audiobook != null) {
            flow.emit(ResourceState.Success(audiobook))
            return
        }
        // The given object is emitted unchanged, so its favorite flag may be stale.
        flow.emit(ResourceState.Success(audioBook))
    }
}
