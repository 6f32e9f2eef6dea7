/*
 * Author attributes carrying a numeric id and a title.
 */
package audio.anyplay.network.search

data class GeneralSearchAuthorDataAttributes(
    val id: Int,
    val title: String
)
