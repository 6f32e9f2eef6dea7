package audio.anyplay.domain.playlists

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.audiobooks.PlayerAudiobook
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets the favorite flag of the audiobook once the add operation succeeds
 * and emits the stored audiobook, or the given one if it is no longer stored.
 */
class SetFavoriteCollector(private val flow: FlowCollector<ResourceState<PlayerAudiobook>>,
                    private val repo: PlaylistsRepo,
                    private val audioBookId: Int,
                    private val audioBook: PlayerAudiobook
                 ) : FlowCollector<ResourceState<Playlist>> {
    override suspend fun emit(value: ResourceState<Playlist>) {
        when (value) {
            is ResourceState.Success -> {
                // The flag is written only after the add succeeds, and before the re-read below.
                repo.db.audiobooksDao().setFavorite(audioBookId, true)
            }
            is ResourceState.Loading -> {
                flow.emit(ResourceState.Loading())
                return
            }
            else -> {
                // Any state other than Success or Loading becomes a bare Error with no upstream
                // details.
                flow.emit(ResourceState.Error())
                return
            }
        }
        // The audiobook is re-read so the emitted copy shows the flag as set.
        val audiobook = repo.db.audiobooksDao().getPlayerAudiobookById(audioBookId)
        if (audiobook != null) {
            flow.emit(ResourceState.Success(audiobook))
            return
        }
        // The fallback object is emitted unchanged, so its favorite flag may be stale.
        flow.emit(ResourceState.Success(audioBook))
    }
}
