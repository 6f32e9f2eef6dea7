/*
 * Lists the kinds of media the player handles, separating full books from previews.
 */
package audio.anyplay.player

enum class MediaType {
    Unknown,
    FindawayBook,
    FindawayPreview,
    AnyplayBook,
    AnyplayPreview,
    PodcastEpisode
}
