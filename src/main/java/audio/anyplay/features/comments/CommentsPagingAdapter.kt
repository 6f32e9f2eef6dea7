/*
 * Shows pages of Comment items in a RecyclerView: the PagingDataAdapter receives paged data, diffs
 * it with CommentsComparator, and each view holder binds one comment to an inflated
 * ItmCommentBinding.
 */
package audio.anyplay.features.comments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import audio.anyplay.databinding.ItmCommentBinding
import audio.anyplay.domain.comments.Comment

class CommentsPagingAdapter(
  private val authorDetailViewModel: CommentsViewModel,
  private val lifecycleOwner: LifecycleOwner
) : PagingDataAdapter<Comment, CommentsPagingAdapter.CommentViewHolder>(CommentsComparator) {

  /**
   * Rows are matched by id, and a matched row is redrawn only when the two Comment values are not
   * equal under ==.
   */
  object CommentsComparator : DiffUtil.ItemCallback<Comment>() {
    override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
      return oldItem == newItem
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
    val binding = ItmCommentBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    // Setting the lifecycle owner lets observable values used in the layout update while that
    // owner is active.
    binding.lifecycleOwner = lifecycleOwner
    return CommentViewHolder(binding)
  }

  override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  inner class CommentViewHolder(val binding: ItmCommentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * getItem returns a nullable Comment, and a null is passed to the binding as is;
     * executePendingBindings applies the value at once so that a recycled row does not keep
     * showing its previous comment.
     */
    fun bind(comment: Comment?) {
      binding.comment = comment
      binding.executePendingBindings()
    }
  }
}
