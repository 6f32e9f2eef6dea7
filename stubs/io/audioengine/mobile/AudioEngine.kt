// Stand-in for the Findaway AudioEngine SDK (io.audioengine.mobile), a vendor audio renderer and
// download service that no registry serves. Written from the calls in player/findaway/* and the
// download workers: one engine per process, holding a PlaybackEngine and a DownloadEngine.
package io.audioengine.mobile

import android.content.Context

enum class LogLevel { NONE }

class AudioEngine private constructor(context: Context) {

    val playbackEngine = PlaybackEngine()

    val downloadEngine = DownloadEngine(context)

    companion object {
        private var instance: AudioEngine? = null

        /** The stand-in keeps no vendor session and writes no log, so the key and level are not used. */
        @JvmStatic
        @Synchronized
        fun init(context: Context, sessionKey: String, logLevel: LogLevel) {
            instance = AudioEngine(context.applicationContext)
        }

        @JvmStatic
        fun initialized(): Boolean = instance != null

        @JvmStatic
        fun getInstance(): AudioEngine? = instance
    }
}
