package audio.anyplay.domain.categories

/**
 * Joins an audiobook to a category; position orders audiobooks within that category.
 */
data class CategoryAudiobookCrossRef(
    val audiobookId: Int,
    val categoryId: Int,
    val position: Int
)
