/*
 * Category fields; CategoryResponse.toCategory passes on only id and title.
 */
package audio.anyplay.network.categories

data class CategoryAttributes(
    val flavour: Any,
    val id: Int,
    val slug: String,
    val sub_title: Any,
    val title: String
)
