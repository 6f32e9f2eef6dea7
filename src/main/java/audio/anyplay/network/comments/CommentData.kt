/*
 * Maps a comment entry to the domain Comment. toComment copies the attributes positionally, drops
 * the envelope's string id and type, and turns createdAt from a Date into an Instant.
 */
package audio.anyplay.network.comments

import audio.anyplay.domain.comments.Comment
import com.google.gson.annotations.SerializedName
import java.time.Instant
import java.util.Date

/**
 * One comment entry with its author's name and avatar.
 */
data class CommentData(
    val id: String,
    val type: String,
    val attributes: CommentAttributes
) {
    /**
     * The server's fields sit under attributes. attributes.id, not the envelope id, becomes the
     * Comment id; rating and title may be null.
     */
    data class CommentAttributes(
        val id: Int,
        @SerializedName("audiobook_id")
        val audiobookId: Int,
        val title: String?,
        val body: String?,
        val rating: Float?,
        @SerializedName("created_at")
        val createdAt: Date?,
        @SerializedName("user_id")
        val userId: Int,
        @SerializedName("user_name")
        val userName: String?,
        @SerializedName("avatar_image_url")
        val userAvatarUrl: String?
    )

    /**
     * A missing created_at becomes the current time.
     */
    fun toComment() = Comment(
        attributes.id,
        attributes.audiobookId,
        attributes.title,
        attributes.body,
        attributes.rating,
        attributes.createdAt?.toInstant() ?: Instant.now(),
        attributes.userId,
        attributes.userName,
        attributes.userAvatarUrl
    )
}
