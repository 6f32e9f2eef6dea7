/*
 * Hands out the process-wide audio engine and initializes it with the current session key the
 * first time one is needed.
 */
package audio.anyplay.player.findaway

import android.content.Context

import audio.anyplay.domain.profile.SessionManager

import io.audioengine.mobile.AudioEngine
import io.audioengine.mobile.LogLevel

class FindawayAudioEngine (
    private val context: Context,
    private val sessionManager: SessionManager
) {
    /**
     * Read once when the object is built, so it can be out of date if the session changes later;
     * newInstance reads the key again.
     */
    val sessionKey: String? = sessionManager.sessionKey()

    fun newInstance(): AudioEngine {
        var sessionKey = sessionManager.sessionKey().orEmpty()
        // Init runs only once, so the key passed on later calls is ignored.
        return if (!AudioEngine.initialized()) {
            AudioEngine.init(context, sessionKey, LogLevel.NONE)
            AudioEngine.getInstance()!!
        } else {
            AudioEngine.getInstance()!!
        }
    }
}
