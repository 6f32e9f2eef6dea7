/*
 * Holds one audiobook id, which Gson reads from the audiobook_id JSON field.
 */
package audio.anyplay.network.search

import com.google.gson.annotations.SerializedName

class SearchedAudiobook(
    @SerializedName("audiobook_id")
    val audioBookId: Int
)
