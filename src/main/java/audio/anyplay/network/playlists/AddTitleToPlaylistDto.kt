/*
 * Request body that sends an audiobook id under the JSON key audiobook_id.
 */
package audio.anyplay.network.playlists

import com.google.gson.annotations.SerializedName

data class AddTitleToPlaylistDto(@SerializedName("audiobook_id") val audioBookId: Int)
