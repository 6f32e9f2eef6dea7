/*
 * Wraps a list of category entries under one data field.
 */
package audio.anyplay.network.audiobooks

data class AudiobookCategories(
    val data: List<AudiobookCategoriesData>,
)
