package audio.anyplay.network.comments

import audio.anyplay.domain.comments.Comment

/**
 * One page of an audiobook's comments, in server order.
 */
data class CommentsResponse(
    val data: List<CommentData>?
) {
    fun toComments(): List<Comment> = data.orEmpty().map { it.toComment() }
}
