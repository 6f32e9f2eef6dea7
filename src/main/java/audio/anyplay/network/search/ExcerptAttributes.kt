/*
 * Holds an excerpt's title plus an optional description and list of author names.
 */
package audio.anyplay.network.search

class ExcerptAttributes(
    val title: String,
    val description: String?,
    val authors: List<String>?
)
