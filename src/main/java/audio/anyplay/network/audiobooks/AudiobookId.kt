package audio.anyplay.network.audiobooks

import com.google.gson.annotations.SerializedName

/**
 * Request body naming one audiobook: {"audiobook_id": 12}.
 */
data class AudiobookId(
    @SerializedName("audiobook_id")
    val audiobookId: Int
)
