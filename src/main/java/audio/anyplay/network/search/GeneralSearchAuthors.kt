/*
 * Wraps the list of author hits that arrives under a "data" key.
 */
package audio.anyplay.network.search

data class GeneralSearchAuthors(
    val data: List<GeneralSearchAuthorData>
)
