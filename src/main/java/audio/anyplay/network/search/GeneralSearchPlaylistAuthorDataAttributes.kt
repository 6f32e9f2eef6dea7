/*
 * Holds a playlist author's id and names, read by Gson from the first_name and last_name keys.
 */
package audio.anyplay.network.search

import com.google.gson.annotations.SerializedName

data class GeneralSearchPlaylistAuthorDataAttributes (
    val id: Int,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String
)
