/*
 * Restores the last played audiobook when a success result arrives: it loads the player audiobook
 * with its bookmark, publishes it on the model, reads the saved speed and asks the model to
 * preload the book with a parameter bundle. Non-success input and a failed player audiobook load
 * both stop before any playback setup.
 */
package audio.anyplay.features.player

import android.content.Context
import android.os.Bundle
import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.player.MediaType
import audio.anyplay.player.PlaybackService
import kotlinx.coroutines.flow.FlowCollector

/*
    Loads the player audiobook of the last played book and preloads it at its
    bookmarked position with the stored playback speed
*/
internal class RestoreLastPlayedBookCollector(
    private val model: PlayerViewModel
) : FlowCollector<ResourceState<Audiobook>> {
    override suspend fun emit(value: ResourceState<Audiobook>) {
        if (value !is ResourceState.Success) return

        // Store audiobook with bookmark
        val playerAudiobook = model.audiobooksRepo.getPlayerAudiobookById(value.data.id)
        // postValue may be called from the collecting coroutine's thread, and failed results are
        // published as well, so observers see the error.
        model._audioBookState.postValue(playerAudiobook)
        if (playerAudiobook is ResourceState.Success) {
            // Read playback speed preference
            val playbackSpeedId = model.appContext
                .getSharedPreferences(
                    model.appContext.getString(R.string.preferences),
                    Context.MODE_PRIVATE
                )
                ?.getInt(
                    model.appContext.getString(R.string.preferences_playback_speed),
                    1
                ) ?: 1
            // The stored int is an index into playbackSpeeds; with no saved preference, the index
            // falls back to 1.
            val playbackSpeed = PlaybackService.playbackSpeeds[playbackSpeedId]
            model._playerSpeed.value = playbackSpeed

            // Restore last played book with preferences
            val mediaOffset = if (playerAudiobook.data.bookmark != null) {
                playerAudiobook.data.bookmark?.bookOffset
            } else {
                null
            }
            val mediaParams = Bundle().apply {
                putInt(
                    "audio.anyplay.EXTRA_MEDIA_ID",
                    value.data.id
                )
                putString("audio.anyplay.EXTRA_MEDIA_TYPE", MediaType.FindawayBook.name)
                putFloat("audio.anyplay.EXTRA_PLAYBACK_SPEED", playbackSpeed)
                // The start offset key is added only when the bookmark has an offset, so with no
                // bookmark the bundle carries just the id, type and speed.
                if (mediaOffset != null) {
                    putLong("audio.anyplay.EXTRA_START_OFFSET", mediaOffset)
                }
            }
            model.preloadAudioBook(
                value.data.id,
                mediaParams
            )
        }
    }
}
