/*
 * Loads one audiobook and the user's comment on it, merges both into a single screen state, tracks
 * the star rating and its label, and saves the edited comment. Creating the view model runs
 * getData, which collects the audiobook flow and then the comment flow into two LiveData holders.
 * The screenState and audiobookImage mediators recompute from those holders whenever one changes.
 * onRatingChanged updates the label and the loaded comment. saveComment marks the book finished,
 * then saves the comment, posting snackbars and navigating back on success.
 */
package audio.anyplay.features.comments

import android.content.Context
import android.widget.RatingBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.architecture.ScreenAction
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.AudiobooksRepo
import audio.anyplay.domain.comments.Comment
import audio.anyplay.domain.comments.CommentsRepo
import java.time.Instant
import kotlinx.coroutines.launch

/**
 * Every repository call and the placeholder comment use the audiobookId fixed at construction.
 */
class CommentViewModel constructor(
    private val appContext: Context,
    private val audiobooksRepo: AudiobooksRepo,
    private val commentsRepo: CommentsRepo,
    private val audiobookId: Int
) : BaseViewModel() {

    /**
     * Both states start as Initial, so mapScreenState reports Loading until each has received a
     * real state.
     */
    private val _audioBookState = MutableLiveData<ResourceState<Audiobook>>(ResourceState.Initial())
    val audioBookState: LiveData<ResourceState<Audiobook>> = _audioBookState

    private val _commentState = MutableLiveData<ResourceState<Comment>>(ResourceState.Initial())
    val commentState: LiveData<ResourceState<Comment>> = _commentState

    /**
     * Either source firing re-runs mapScreenState, which reads the latest value of both holders
     * rather than only the emitted one.
     */
    val screenState: LiveData<ScreenState> = MediatorLiveData<ScreenState>().apply {
        value = ScreenState.Loading

        addSource(audioBookState) {
            value = mapScreenState()
        }

        addSource(commentState) {
            value = mapScreenState()
        }
    }

    /**
     * The image prefers coverUrl and falls back to coverImageUrl; any non-Success state, such as a
     * later Loading, resets it to null.
     */
    val audiobookImage: LiveData<String?> = MediatorLiveData<String?>().apply {
        value = null

        addSource(audioBookState) { audioBookState ->
            val imageUrl = when (audioBookState) {
                is ResourceState.Success -> {
                    audioBookState.data.coverUrl ?: audioBookState.data.coverImageUrl
                }
                else -> null
            }

            value = imageUrl
        }
    }

    /**
     * The label stays empty until onRatingChanged posts one.
     */
    private val _commentRatingText = MutableLiveData("")
    val commentRatingText: LiveData<String> = _commentRatingText

    /**
     * This holder is set from the loaded comment's rating in getData and is read by saveComment as
     * the rating to store; it starts at 0f.
     */
    val commentRating = MutableLiveData(0f)

    init {
        // Loading begins as soon as the view model is created.
        getData()
    }

    fun saveComment(comment: Comment) {
        viewModelScope.launch {
            // The rating is taken from commentRating, so any rating already set on the passed
            // comment is overwritten.
            comment.rating = commentRating.value

            // The collect suspends until this flow completes, so the comment save below starts
            // only after the mark-as-finished flow has finished. The success snackbar is posted
            // only for a Success state.
            audiobooksRepo.markAudioBookAsFinished(audiobookId, true).collect {
                if (it is ResourceState.Success) {
                    postScreenAction(
                        ScreenAction.ShowSuccessSnackBar(
                            appContext.getString(R.string.audiobooks_mark_as_finished_success_message)
                        )
                    )
                }
            }

            // This save starts only after the mark-as-finished collect above returns.
            commentsRepo.saveComment(audiobookId, comment).collect { state ->

                // On error, keep the edited comment in the state and report the failure.
                if (state is ResourceState.Error) {
                    // Posting Success instead of the Error keeps mapScreenState from switching the
                    // whole screen to its error state while the edited text is kept.
                    _commentState.postValue(ResourceState.Success(comment))

                    postScreenAction(
                        ScreenAction.ShowErrorSnackBar(
                            appContext.getString(R.string.review_error_saving_comment)
                        )
                    )
                } else {
                    // Loading and Empty states pass through unchanged, so a Loading emission shows
                    // the loading screen during the save.
                    _commentState.postValue(state)
                }

                if (state is ResourceState.Success) {
                    // Navigation is requested before the success snackbar is posted.
                    navigateBack()
                    postScreenAction(
                        ScreenAction.ShowSuccessSnackBar(appContext.getString(R.string.review_success_message))
                    )
                }
            }
        }
    }

    /**
     * Only exact whole-star values match a branch; a fractional rating such as 2.5 falls to else
     * and gets the one-star subtitle, while 3F gets the three-stars subtitle.
     */
    fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        val stars = rating
        val ratingLabelRes =
            when (stars) {
                0F ->
                    appContext.getString(
                        R.string.review_one_star_comment
                    )
                1F ->
                    appContext.getString(
                        R.string.review_one_star_subtitle
                    )
                2F ->
                    appContext.getString(
                        R.string.review_two_stars_subtitle
                    )
                3F ->
                    appContext.getString(
                        R.string.review_three_stars_subtitle
                    )
                4F ->
                    appContext.getString(
                        R.string.review_four_stars_subtitle
                    )
                5F ->
                    appContext.getString(
                        R.string.review_five_stars_subtitle
                    )
                else ->
                    appContext.getString(
                        R.string.review_one_star_subtitle
                    )
            }

        val label =
            when (stars) {
                1F ->
                    appContext.getString(
                        R.string.review_one_star_comment
                    )
                2F ->
                    appContext.getString(
                        R.string.review_two_stars_comment
                    )
                3F ->
                    appContext.getString(
                        R.string.review_three_stars_comment
                    )
                4F ->
                    appContext.getString(
                        R.string.review_four_stars_comment
                    )
                5F ->
                    appContext.getString(
                        R.string.review_five_stars_comment
                    )
                else ->
                    appContext.getString(
                        R.string.review_one_star_comment
                    )
            }

        // postValue delivers the label asynchronously on the main thread.
        _commentRatingText.postValue(ratingLabelRes)

        // Keep the user's rating in the loaded comment
        if (fromUser &&
            (commentState.value is ResourceState.Success)
        ) {
            // The comment object already held in the state is mutated and then re-posted, so
            // observers of commentState and screenState see the new rating; rating changes not
            // flagged as coming from the user leave the comment untouched.
            val commentData = (commentState.value as ResourceState.Success<Comment>).data
            commentData.rating = stars
            _commentState.postValue(ResourceState.Success(commentData))
        }
    }

    /**
     * The two fetches run one after the other in a single coroutine, so the comment request starts
     * only after the audiobook flow completes.
     */
    private fun getData() {
        viewModelScope.launch {
            //////////////////////
            /// Get audio book ///
            audiobooksRepo.getAudioBookById(audiobookId).collect {
                _audioBookState.postValue(it)
            }

            ////////////////
            /// Comments ///
            commentsRepo.getMyComment(audiobookId).collect { state ->
                _commentState.postValue(state)

                // Only a loaded comment updates commentRating; an Empty result leaves it at 0f.
                if (state is ResourceState.Success) {
                    commentRating.postValue(state.data.rating)
                }
            }
        }
    }

    /**
     * The checks are ordered, so any Initial or Loading state wins even if the other side has
     * already failed.
     */
    private fun mapScreenState(): ScreenState {
        // Check if either state still loading
        if (
            audioBookState.value is ResourceState.Loading ||
            commentState.value is ResourceState.Loading ||
            audioBookState.value is ResourceState.Initial ||
            commentState.value is ResourceState.Initial) {

            return ScreenState.Loading
        }

        // Check if both states are success
        if (
            audioBookState.value is ResourceState.Success &&
            commentState.value is ResourceState.Success) {

            return ScreenState.Success(
                audioBook = (audioBookState.value as ResourceState.Success<Audiobook>).data,
                comment = (commentState.value as ResourceState.Success<Comment>).data
            )
        }

        // Handle empty comment
        if (
            audioBookState.value is ResourceState.Success<Audiobook> &&
            commentState.value is ResourceState.Empty<Comment>
        ) {
            // When there is no saved comment, a placeholder with id and userId -1 and rating 0
            // lets the screen still reach Success so a new comment can be written.
            val dummyComment = Comment(
                id = -1,
                audiobookId = audiobookId,
                rating = 0f,
                createdAt = Instant.now(),
                userId = -1,
                title = null, body = null, userName = null, userAvatarUrl = null
            )

            return ScreenState.Success(
                audioBook = (audioBookState.value as ResourceState.Success<Audiobook>).data,
                comment = dummyComment
            )
        }

        // Something failed
        return ScreenState.Error(
            message = appContext.getString(R.string.cmn_error_network_fetch)
        )
    }


    /**
     * Success declares comment as nullable, but mapScreenState always passes a non-null comment.
     */
    sealed class ScreenState {
        object Loading: ScreenState()
        class Success(val audioBook: Audiobook, val comment: Comment?): ScreenState()
        class Error(val message: String): ScreenState()
    }
}
