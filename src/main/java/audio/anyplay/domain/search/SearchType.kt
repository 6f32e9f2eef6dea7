/*
 * The search tabs; search rows are stored and queried per tab.
 */
package audio.anyplay.domain.search

enum class SearchType {
    General,
    Books,
    Authors,
    Playlists }
