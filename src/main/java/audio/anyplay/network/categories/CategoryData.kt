/*
 * Pairs CategoryAttributes with a string id and a type string.
 */
package audio.anyplay.network.categories

data class CategoryData(
    val attributes: CategoryAttributes,
    val id: String,
    val type: String
)
