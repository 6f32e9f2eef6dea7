/*
 * Lists the kinds of media a queue item can be, each with a string code.
 */
package audio.anyplay.player

enum class QueueMediaType(val code: String) {
    Unknown(""),
    FindawayBookChapter("findaway"),
    AnyplayBookChapter("anyplay"),
    FindawaySample("preview")
}
