/*
 * Shows paged search results in a RecyclerView, with one row layout for each SearchEntryType.
 * getItemViewType encodes an item's entry type as its ordinal, and onCreateViewHolder decodes it,
 * inflating the matching binding and giving it the view models and lifecycle owner once.
 * onBindViewHolder then only hands each holder its Search item. SearchComparator tells the paging
 * library which rows are the same entry and whether they changed.
 */
package audio.anyplay.features.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import audio.anyplay.databinding.ItmSearchAudiobookV2Binding
import audio.anyplay.databinding.ItmSearchAuthorV2Binding
import audio.anyplay.databinding.ItmSearchFooterBinding
import audio.anyplay.databinding.ItmSearchPlaylistV2Binding
import audio.anyplay.domain.search.Search
import audio.anyplay.domain.search.SearchEntryType
import audio.anyplay.domain.search.SearchType

class SearchPagingAdapter(
    private val searchResultViewModel: SearchResultViewModel,
    private val searchViewModel: SearchViewModel,
    private val lifecycleOwner: LifecycleOwner,
) :
    PagingDataAdapter<Search, RecyclerView.ViewHolder>(SearchComparator) {

  /**
   * A null item, which paging returns for a placeholder, gets the AudioBook layout.
   * onCreateViewHolder decodes with SearchEntryType.values(), so an Author entry returns
   * Author.ordinal and gets an AuthorViewHolder.
   */
  override fun getItemViewType(position: Int): Int {
    return (getItem(position)?.type ?: SearchEntryType.AudioBook).ordinal
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Nothing is bound for a null item, and a holder class not matched below would stay unbound.
    getItem(position)?.let { item ->
      when (holder) {
        is AuthorViewHolder -> holder.bind(item)
        is AudiobookViewHolder -> holder.bind(item)
        is PlaylistViewHolder -> holder.bind(item)
        is FooterViewHolder -> holder.bind(item)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // As an expression over an enum, this when must cover every SearchEntryType, so a new constant
    // will not compile until it gets a layout here.
    val viewHolder = when (SearchEntryType.values()[viewType]) {
      SearchEntryType.Footer -> ItmSearchFooterBinding.inflate(
          LayoutInflater.from(parent.context), parent,
          false).apply {
        this.vm = searchViewModel
        // Data binding observes LiveData in layout expressions only when a lifecycle owner is set,
        // so every row type sets one.
        this.lifecycleOwner = this@SearchPagingAdapter.lifecycleOwner
      }.run { FooterViewHolder(this) }
      SearchEntryType.AudioBook -> ItmSearchAudiobookV2Binding.inflate(
          LayoutInflater.from(parent.context), parent,
          false).apply {
        this.vm = searchResultViewModel
        this.searchVM = searchViewModel
        this.lifecycleOwner = this@SearchPagingAdapter.lifecycleOwner
      }.run { AudiobookViewHolder(this) }
      SearchEntryType.Author -> ItmSearchAuthorV2Binding.inflate(
          LayoutInflater.from(parent.context), parent,
          false).apply {
        this.vm = searchResultViewModel
        this.searchVM = searchViewModel
        this.lifecycleOwner = this@SearchPagingAdapter.lifecycleOwner
      }.run { AuthorViewHolder(this) }
      SearchEntryType.Playlist -> ItmSearchPlaylistV2Binding.inflate(
          LayoutInflater.from(parent.context), parent,
          false).apply {
        this.vm = searchResultViewModel
        this.searchVM = searchViewModel
        this.lifecycleOwner = this@SearchPagingAdapter.lifecycleOwner
      }.run { PlaylistViewHolder(this) }
    }
    return viewHolder
  }

  /**
   * Identity needs both id and type because ids can repeat across entry types: an audiobook and an
   * author that both have id 12 are different rows. Content change uses Search's equals.
   */
  object SearchComparator : DiffUtil.ItemCallback<Search>() {
    override fun areItemsTheSame(oldItem: Search, newItem: Search): Boolean {
      return oldItem.id == newItem.id && oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: Search, newItem: Search): Boolean {
      return oldItem == newItem
    }
  }

  class AudiobookViewHolder(
      private val binding: ItmSearchAudiobookV2Binding,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(searchResult: Search) {
      binding.searchResult = searchResult
      // General and Books results get the compact row: a square tiny_cover_size cover, a visible
      // arrow and a hidden description. getDimension returns pixels as a Float, and toInt drops
      // the fraction, so 40.5 becomes 40.
      if (searchResult.searchType == SearchType.General || searchResult.searchType == SearchType.Books) {
        binding.bookCover.layoutParams.height =
            binding.root.context.resources.getDimension(audio.anyplay.R.dimen.tiny_cover_size).toInt()
        binding.bookCover.layoutParams.width =
            binding.root.context.resources.getDimension(audio.anyplay.R.dimen.tiny_cover_size).toInt()
        binding.arrowRight.visibility = View.VISIBLE
        binding.bookDescription.visibility = View.GONE
      }
      // Applies the new searchResult now instead of on the next frame, so the row is laid out with
      // its own data.
      binding.executePendingBindings()
    }
  }

  class AuthorViewHolder(
      private val binding: ItmSearchAuthorV2Binding,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(searchResult: Search) {
      binding.searchResult = searchResult
      // Unlike audiobooks, authors are compacted only in General search.
      if (searchResult.searchType == SearchType.General) {
        binding.authorCover.layoutParams.height =
            binding.root.context.resources.getDimension(audio.anyplay.R.dimen.tiny_cover_size).toInt()
        binding.authorCover.layoutParams.width =
            binding.root.context.resources.getDimension(audio.anyplay.R.dimen.tiny_cover_size).toInt()
        binding.arrowRight.visibility = View.VISIBLE
      }
      binding.executePendingBindings()
    }
  }

  class PlaylistViewHolder(
      private val binding: ItmSearchPlaylistV2Binding,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(searchResult: Search) {
      binding.searchResult = searchResult
      // Playlists are also compacted only in General search, with the description hidden as well.
      if (searchResult.searchType == SearchType.General) {
        binding.playlistCover.layoutParams.height =
            binding.root.context.resources.getDimension(audio.anyplay.R.dimen.tiny_cover_size).toInt()
        binding.playlistCover.layoutParams.width =
            binding.root.context.resources.getDimension(audio.anyplay.R.dimen.tiny_cover_size).toInt()
        binding.arrowRight.visibility = View.VISIBLE
        binding.playlistDescription.visibility = View.GONE
      }
      binding.executePendingBindings()
    }
  }

  class FooterViewHolder(
      private val binding: ItmSearchFooterBinding,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(searchResult: Search) {
      // The title is matched against entry type names, so the title "Author" shows
      // search_more_authors and a tap calls jumpToTab(SearchEntryType.Author). A title matching
      // none of the three sets neither text nor listener.
      when (searchResult.title) {
        SearchEntryType.AudioBook.name -> {
          binding.footerTitle.text =
              itemView.context.getString(audio.anyplay.R.string.search_more_audiobooks)
          binding.footerLayout.setOnClickListener {
            // vm was set to searchViewModel when the holder was created; ?. skips the call only if
            // vm has since been set to null.
            binding.vm?.jumpToTab(SearchEntryType.AudioBook)
          }
        }
        SearchEntryType.Author.name -> {
          binding.footerTitle.text =
              itemView.context.getString(audio.anyplay.R.string.search_more_authors)
          binding.footerLayout.setOnClickListener {
            binding.vm?.jumpToTab(SearchEntryType.Author)
          }
        }
        SearchEntryType.Playlist.name -> {
          binding.footerTitle.text =
              itemView.context.getString(audio.anyplay.R.string.search_more_playlists)
          binding.footerLayout.setOnClickListener {
            binding.vm?.jumpToTab(SearchEntryType.Playlist)
          }
        }
      }
      binding.executePendingBindings()
    }
  }
}
