/*
 * Feed entry kinds, each with a string code that need not match its name.
 */
package audio.anyplay.domain.feed

enum class FeedEntryType(val code: String) {
    Unknown("Unknown"),
    Playlist("Playlist"),
    PlaylistsGroup("PlaylistGroup"),
    Section("Section")
}
