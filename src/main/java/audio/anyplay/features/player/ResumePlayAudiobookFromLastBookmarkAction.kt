/*
 * Runs an optional callback when invoked and ignores the scope; a null callback makes the result
 * null.
 */
package audio.anyplay.features.player

import kotlinx.coroutines.CoroutineScope

internal class ResumePlayAudiobookFromLastBookmarkAction(
    private val callback: Function0<Unit>?
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return callback?.invoke()
    }
}
