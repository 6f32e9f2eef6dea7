package audio.anyplay.domain.audiobooks

import audio.anyplay.common.extensions.millisecondsToMinuteSecondFormattedString
import audio.anyplay.common.extensions.toDurationLocalized

data class Chapter (

    var id: Int,
    var audiobookId : Int,
    var partNumber : Int?,
    var partTitle : String?,
    var chapterNumber : Int?,
    var chapterTitle : String?,
    var duration : Long,
    var positionInBook : Long,
    var contentUrl : String?
) {

    /**
     * duration is in milliseconds and is shown as minutes and seconds.
     */
    fun getDurationLocalized():String {
        return duration.millisecondsToMinuteSecondFormattedString()
    }

    /**
     * positionInBook is formatted with toDurationLocalized, not the chapter-duration format.
     */
    fun getPositionInBookLocalized():String {
        return positionInBook.toDurationLocalized()
    }

    fun getPositionLocalized():String {
        return duration.millisecondsToMinuteSecondFormattedString()
    }

}
