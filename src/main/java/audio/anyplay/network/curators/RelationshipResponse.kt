/*
 * A follow record in the data and attributes envelope, with data nullable.
 */
package audio.anyplay.network.curators

import com.google.gson.annotations.SerializedName

/**
 * A follow: the profile follows the curator with followedId.
 */
data class RelationshipResponse(
    val data: RelationshipData?
) {
    data class RelationshipData(
        val id: String,
        val type: String,
        val attributes: RelationshipAttributes
    )

    /**
     * followed_id maps to followedId, the id of the followed curator.
     */
    data class RelationshipAttributes(
        val id: Int,
        @SerializedName("followed_id")
        val followedId: Int
    )
}
