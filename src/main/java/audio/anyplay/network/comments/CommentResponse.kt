package audio.anyplay.network.comments

import audio.anyplay.domain.comments.Comment

/**
 * A single comment; data is null when the user has not commented on the book.
 */
data class CommentResponse(
    val data: CommentData?
) {
    fun toComment(): Comment? = data?.toComment()
}
