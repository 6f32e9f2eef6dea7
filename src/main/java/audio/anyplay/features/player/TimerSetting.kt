/*
 * Pairs each timer choice with seconds; millis is seconds times 1000, so SetEndOfChapter gives
 * -1000.
 */
package audio.anyplay.features.player

enum class TimerSetting(val seconds: Long) {

    Set5Minutes(300L),
    Set15Minutes(900L),
    Set30Minutes(1800L),
    Set60Minutes(3600L),
    SetEndOfChapter(-1L),
    Add5Minutes(300L),
    Cancel(0L);

    val millis = seconds * 1000

}
