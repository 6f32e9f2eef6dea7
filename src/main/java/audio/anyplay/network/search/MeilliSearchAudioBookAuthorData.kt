/*
 * Holds one audiobook author hit: an optional author_id and a title.
 */
package audio.anyplay.network.search

import com.google.gson.annotations.SerializedName

class MeilliSearchAudioBookAuthorData(
    @SerializedName("author_id")
    val authorId: Int?,

    val title: String?
)
