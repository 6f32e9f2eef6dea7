/*
 * Shows a fixed list of downloaded audiobooks, with one data-bound row for each. Each row gets the
 * lifecycle owner and both view models when it is created, and only its audiobook when it is
 * bound.
 */
package audio.anyplay.features.download

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.databinding.ItmDownloadBinding
import audio.anyplay.domain.audiobooks.MyAudiobook

class DownloadAdapter(
    private val data: List<MyAudiobook>,
    private val downloadViewModel: DownloadViewModel,
    private val bottomSheetMenuViewModel: BottomSheetMenuViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadViewHolder {
        // The view models are set once per inflated row, so recycled rows keep them and binding
        // only swaps the item.
        return DownloadViewHolder(ItmDownloadBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            lifecycleOwner = this@DownloadAdapter.lifecycleOwner
            vm = downloadViewModel
            menuVm = bottomSheetMenuViewModel
        })
    }

    override fun getItemCount() = data.count()

    override fun onBindViewHolder(holder: DownloadViewHolder, position: Int) {
        holder.bind(data[position])
    }

    class DownloadViewHolder(
        val binding: ItmDownloadBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(myAudiobook: MyAudiobook) {
            binding.download = myAudiobook
            // Applies the binding at once instead of on the next frame, so a recycled row never
            // shows the previous item.
            binding.executePendingBindings()
        }

    }
}
