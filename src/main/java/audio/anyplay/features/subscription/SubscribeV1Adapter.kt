/*
 * Lists subscription products in a RecyclerView and highlights the chosen one, driven by the
 * SubscribeViewModel state LiveData. In a Success state, the data pair holds the selected index
 * first and the product list second. Each Success emission replaces the cached list and redraws
 * every row. Each row's binding also gets the view model and the lifecycle owner, so the row
 * layout can observe LiveData.
 */
package audio.anyplay.features.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.databinding.ItemSubscribeV1Binding
import audio.anyplay.domain.subscriptions.Product
import com.google.android.material.textview.MaterialTextView

/**
 * [RecyclerView.Adapter] that shows the products from the [SubscribeViewModel] state
 * and marks the selected one.
 */
class SubscribeV1Adapter(private val subscribeViewModel: SubscribeViewModel, private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<SubscribeV1Adapter.SubscribeViewHolder>() {

    /**
     * Only Success states write these fields. Loading or error states leave the last product list
     * on screen.
     */
    private var products: List<Product> = listOf()
    private var selectedProductIndex: Int = 0

    init {
        // The observer stops when lifecycleOwner is destroyed, so the adapter should not outlive
        // the screen that passed it in.
        subscribeViewModel.state.observe(lifecycleOwner) {
            if (it is ResourceState.Success) {
                products = it.data.second
                selectedProductIndex = it.data.first
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscribeViewHolder {
        val binding = ItemSubscribeV1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.vm = subscribeViewModel
        // Without a lifecycle owner, LiveData used in the row layout would not update the bound
        // views.
        binding.lifecycleOwner = lifecycleOwner
        return SubscribeViewHolder(binding)
    }

    override fun getItemCount() = products.size
    override fun onBindViewHolder(holder: SubscribeViewHolder, position: Int) {
        // The selection is read from the live state, not from selectedProductIndex. For example,
        // if first is 1, only the row at position 1 gets isSelected true. If the state is not
        // Success, the holder keeps whatever it showed before.
        val state = subscribeViewModel.state.value
        if (state is ResourceState.Success) {
            holder.bindOffering(products[position], position == state.data.first)
        }
    }

    class SubscribeViewHolder(private val viewBinding: ItemSubscribeV1Binding) : RecyclerView.ViewHolder(viewBinding.root) {
        private val offeringTitle: MaterialTextView = viewBinding.offeringTitle
        private val offeringPrice: MaterialTextView = viewBinding.offeringPrice
        private val offeringPeriod: MaterialTextView = viewBinding.offeringPeriod
        private val offeringBilledPeriod: MaterialTextView = viewBinding.offeringBilledPeriod

        fun bindOffering(product: Product, isSelected: Boolean) {
            viewBinding.product = product
            offeringTitle.text = product.name
            offeringPrice.text = product.formattedPrice
            offeringPeriod.text = product.paymentPeriod
            offeringBilledPeriod.text = product.paymentCycle
            // Setting isSelected on the row's root view marks the highlighted product.
            itemView.isSelected = isSelected
            // Applies pending binding changes immediately, not on the next frame, so a recycled
            // row does not briefly show the previous product.
            viewBinding.executePendingBindings()
        }
    }
}
