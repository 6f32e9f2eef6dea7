/*
 * Turns a category payload into a domain Category using the numeric attributes id, not the string
 * data id, plus the title.
 */
package audio.anyplay.network.categories

import audio.anyplay.domain.categories.Category

data class CategoryResponse(
    val data: CategoryData
) {
    fun toCategory(): Category {
        return Category(
            data.attributes.id,
            data.attributes.title
        )
    }
}
