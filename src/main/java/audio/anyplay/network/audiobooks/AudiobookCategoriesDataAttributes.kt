package audio.anyplay.network.audiobooks

/**
 * The numeric category id and its title, as the domain Category keeps them.
 */
data class AudiobookCategoriesDataAttributes(
    val id: Int,
    val title: String
)
