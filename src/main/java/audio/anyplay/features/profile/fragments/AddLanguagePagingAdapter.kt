/*
 * Shows a paged list of AnyplayProfileIsoCode items in a RecyclerView. Paging supplies the items,
 * AnyplayProfileIsoCodeComparator decides which rows changed, and each row's binding gets one
 * language plus the shared LanguageViewModel and lifecycle owner.
 */
package audio.anyplay.features.profile.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.databinding.ItmAddLanguageBinding
import audio.anyplay.domain.profile.AnyplayProfileIsoCode
import audio.anyplay.features.profile.LanguageViewModel

class AddLanguagePagingAdapter(
    private val languageViewModel: LanguageViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    PagingDataAdapter<AnyplayProfileIsoCode, AddLanguagePagingAdapter.LanguageViewHolder>(
        AnyplayProfileIsoCodeComparator
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding =
            ItmAddLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // These are set once per holder rather than on every bind, because all rows share them;
        // the lifecycle owner lets the layout observe LiveData.
        binding.lifecycleOwner = lifecycleOwner
        binding.vm = languageViewModel
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // getItem returns null for placeholders that are not yet loaded, and bind passes that null
        // through as the language.
        holder.bind(getItem(position))
    }

    class LanguageViewHolder(val binding:ItmAddLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(language: AnyplayProfileIsoCode?) {
            binding.language = language
            // Applies the new value at once, so a recycled row does not briefly show its previous
            // language.
            binding.executePendingBindings()
        }

    }

    object AnyplayProfileIsoCodeComparator : DiffUtil.ItemCallback<AnyplayProfileIsoCode>() {
        override fun areItemsTheSame(oldItem: AnyplayProfileIsoCode, newItem: AnyplayProfileIsoCode): Boolean {
            // Identity is by id, so an item whose other fields change is redrawn in place instead
            // of being removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AnyplayProfileIsoCode, newItem: AnyplayProfileIsoCode): Boolean {
            return oldItem == newItem
        }
    }
}
