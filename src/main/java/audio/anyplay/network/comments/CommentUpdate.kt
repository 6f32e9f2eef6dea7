package audio.anyplay.network.comments

/**
 * Request body of a new or edited comment. The rating goes from 0 to 5.
 */
data class CommentUpdate(
    val body: String,
    val rating: Float,
    val title: String?
)
