// Stand-in for the Findaway AudioEngine SDK's events (io.audioengine.mobile): what PlaybackEngine and
// DownloadEngine emit. The callers read them as Throwables (Crashlytics records them) with a code.
package io.audioengine.mobile

open class AudioEngineEvent(
    val code: Int?,
    val shortMessage: String?,
    message: String?,
) : Throwable(message, null, false, false)

/** A loaded chapter: content id, part and chapter numbers, and its length in milliseconds. */
data class Chapter(val contentId: String, val part: Int, val chapter: Int, val duration: Long)

class PlaybackEvent(
    code: Int,
    shortMessage: String,
    val chapter: Chapter?,
    val position: Long?,
    val duration: Long?,
    val speed: Float?,
) : AudioEngineEvent(code, shortMessage, "$shortMessage ${chapter?.contentId ?: ""}".trim()) {
    companion object {
        const val CHAPTER_ENDED = 50001
        const val STOPPED = 50002
        const val PAUSED = 50003
        const val POSITION = 50009
        const val UNAUTHORIZED = 31052
    }
}

class DownloadEvent(
    code: Int,
    shortMessage: String,
    val contentId: String,
    val contentPercentage: Int,
    val isError: Boolean = false,
) : AudioEngineEvent(code, shortMessage, "$shortMessage $contentId") {
    companion object {
        const val DOWNLOAD_COMPLETED = 40001
        const val ALREADY_DOWNLOADED = 40004
        const val DELETE_COMPLETED = 40005
        const val PROGRESS = 42000
        const val FORBIDDEN = 31053
    }
}
