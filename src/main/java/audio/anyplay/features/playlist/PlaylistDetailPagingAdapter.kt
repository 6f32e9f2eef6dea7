/*
 * Shows a paged playlist in a RecyclerView. The first row is an author header and every later row
 * is an audiobook. Both row kinds work through the shared PlaylistDetailViewModel: the header
 * binds it as its vm, and clicks on an audiobook row call back into it to open a popup menu or the
 * title detail. Paging compares old and new rows with AudiobookComparator.
 */
package audio.anyplay.features.playlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import audio.anyplay.databinding.ItemAudioBookListV2Binding
import audio.anyplay.databinding.ItemPlaylistAuthorBinding

class PlaylistDetailPagingAdapter(
  private val playlistDetailViewModel: PlaylistDetailViewModel,
  private val lifecycleOwner: LifecycleOwner
): PagingDataAdapter<PlaylistDetailViewModel.Item, RecyclerView.ViewHolder>(AudiobookComparator){

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // The view type equals the position, so only position 0 becomes the author header.
    if (viewType==0) {
      val binding = ItemPlaylistAuthorBinding
          .inflate(LayoutInflater.from(parent.context), parent, false)
      binding.vm = playlistDetailViewModel
      binding.lifecycleOwner = lifecycleOwner
      return PlaylistAuthorViewHolder(binding)
    } else {
      val binding = ItemAudioBookListV2Binding
          .inflate(LayoutInflater.from(parent.context), parent, false)
      binding.lifecycleOwner = lifecycleOwner
      // The owner flag is read once, when the holder is created, and is false when isOwner has no
      // value yet.
      return PlaylistAudioBookViewHolder(binding, playlistDetailViewModel.isOwner.value == true)
    }
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    // Header rows ignore the paging item, while audiobook rows fetch the item at their position.
    if (holder is PlaylistAudioBookViewHolder) {
      val item = getItem(position)
      holder.bind(item as PlaylistDetailViewModel.Item.Audiobook)
    } else if (holder is PlaylistAuthorViewHolder) {
      holder.bind()
    }
  }

  override fun getItemViewType(position: Int): Int {
    // Each position gets its own type; for example, position 3 gives type 3, which
    // onCreateViewHolder treats as an audiobook row.
    return position
  }

  inner class PlaylistAuthorViewHolder(val binding: ItemPlaylistAuthorBinding):
      RecyclerView.ViewHolder(binding.root) {
    fun bind() {
      binding.executePendingBindings()
    }
  }

  inner class PlaylistAudioBookViewHolder(val binding: ItemAudioBookListV2Binding,
                                          private val isPlaylistOwner: Boolean):
      RecyclerView.ViewHolder(binding.root) {
    fun bind(audioBook: PlaylistDetailViewModel.Item.Audiobook?) {
      binding.audioBook = audioBook?.audiobook

      binding.moreOptionsPlaylistBook.setOnClickListener {
        // The null check guards the click, since bind accepts a null item.
        if (audioBook!=null && audioBook.audiobook != null) {
          playlistDetailViewModel.openPopUpMenu(audioBook.audiobook)
        }
      }

      binding.audioBookItemLayout.setOnClickListener {
        if (audioBook!=null && audioBook.audiobook != null) {
          playlistDetailViewModel.openTitleDetail(it,audioBook.audiobook.id, audioBook.audiobook)
        }
      }

      binding.executePendingBindings()
    }
  }

  object AudiobookComparator: DiffUtil.ItemCallback<PlaylistDetailViewModel.Item>() {
    override fun areItemsTheSame(oldItem: PlaylistDetailViewModel.Item, newItem: PlaylistDetailViewModel.Item): Boolean {
      // Only two Audiobook items with equal ids count as the same row. A header never matches,
      // even against another header.
      return oldItem is PlaylistDetailViewModel.Item.Audiobook && newItem is PlaylistDetailViewModel.Item.Audiobook
          && oldItem.audiobook.id == newItem.audiobook.id
    }

    override fun areContentsTheSame(
      oldItem: PlaylistDetailViewModel.Item,
      newItem: PlaylistDetailViewModel.Item
    ): Boolean {
      // Content equality relies on Item's equals.
      return oldItem == newItem
    }
  }
}
