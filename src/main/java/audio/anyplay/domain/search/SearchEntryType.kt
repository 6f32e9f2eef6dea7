/*
 * Kinds of row in a search result, each with a string code.
 */
package audio.anyplay.domain.search

enum class SearchEntryType(val code: String) {
    AudioBook("audiobook_search"),
    Author("authors"),
    Playlist("playlist_search"),
    Footer("general_search_footer"),
    ;
}
