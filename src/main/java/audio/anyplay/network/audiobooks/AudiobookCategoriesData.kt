/*
 * One category entry: its attributes, plus a string id and type.
 */
package audio.anyplay.network.audiobooks

data class AudiobookCategoriesData(
    val attributes: AudiobookCategoriesDataAttributes,
    val id: String,
    val type: String
)
