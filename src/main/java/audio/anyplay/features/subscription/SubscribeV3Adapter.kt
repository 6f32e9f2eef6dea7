/*
 * Shows each subscription product as a row with a check mark on the selected one and a coloured
 * discount badge. The list and selected index come from the view model's state, which the adapter
 * observes from the moment it is constructed. Each `Success` replaces the product list and redraws
 * every row. While binding, the selection is re-read from the current state value, so the state,
 * not a local copy, decides which row is checked.
 */
package audio.anyplay.features.subscription

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.databinding.ItemSubscribeV3Binding
import audio.anyplay.domain.subscriptions.Product

class SubscribeV3Adapter(
    private val subscribeViewModel: SubscribeViewModel,
    private val lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<SubscribeV3Adapter.SubscribeViewHolder>() {

    companion object {
        // Discount badge colours as (text, background) ARGB pairs, cycled by position
        val badgeColors: List<Pair<Int, Int>> = listOf(
            Pair(0xFF000000.toInt(), 0xFFFFDA00.toInt()),
            Pair(0xFFFFFFFF.toInt(), 0xFFE04141.toInt()))
    }

    private var selectedProductIndex = 0
    /**
     * Starts empty, so no rows appear until the first `Success` arrives.
     */
    private var products: List<Product> = listOf()

    init {
        // Only `Success` updates the list; loading or error states leave the last products on
        // screen.
        subscribeViewModel.state.observe(lifecycleOwner, {
            when (it) {
                is ResourceState.Success -> {
                    products = it.data.second
                    selectedProductIndex = it.data.first
                    // The whole list is refreshed because a new selected index can change any
                    // row's check mark.
                    notifyDataSetChanged()
                }
                else -> {}
            }
        })
    }

    class SubscribeViewHolder(private val viewBinding: ItemSubscribeV3Binding) : RecyclerView.ViewHolder(viewBinding.root) {
        private val offeringTitle = viewBinding.offeringTitle
        private val offeringPrice = viewBinding.offeringPrice
        private val offeringPeriod = viewBinding.offeringPeriod
        private val offeringDiscount = viewBinding.offeringDiscount
        private val offeringPricePerMo = viewBinding.offeringPricePerMo
        private val offeringCheck = viewBinding.offeringCheck

        fun bindOffering(product: Product, isSelected: Boolean, position: Int) {
            viewBinding.product = product

            itemView.isSelected = isSelected
            offeringCheck.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            offeringTitle.text = product.paymentPeriodV3
            offeringPrice.text = product.formattedPrice
            offeringPeriod.text = product.paymentCycle
            // `toLong` truncates the discount, so 16.7 is shown as 16.
            offeringDiscount.text = itemView.context.getString(R.string.subscribe_save_discount, product.discount.toLong())
            offeringPricePerMo.text = itemView.context.getString(R.string.subscribe_v3_mo_price, product.formattedPricePerMo)

            // Only an exact 0.0 hides the badge; a value such as 0.4 still shows it, with the text
            // reading 0.
            if (product.discount == 0.0) {
                offeringDiscount.visibility = View.GONE
            } else {
                offeringDiscount.visibility = View.VISIBLE
            }

            // Colours alternate by row: position 0 takes the first pair, 1 the second, and 2 wraps
            // back to the first.
            offeringDiscount.setTextColor(badgeColors[position % badgeColors.size].first)
            ViewCompat.setBackgroundTintList(offeringDiscount, ColorStateList.valueOf(badgeColors[position % badgeColors.size].second))

            // Applies the variable bindings now, so a recycled row doesn't briefly show the
            // previous product.
            viewBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscribeViewHolder {
        // Not attached to the parent here, because the RecyclerView adds the item view itself.
        val viewBinding = ItemSubscribeV3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        viewBinding.vm = subscribeViewModel
        viewBinding.lifecycleOwner = lifecycleOwner
        return SubscribeViewHolder(viewBinding = viewBinding)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: SubscribeViewHolder, position: Int) {
        // For example, state (1, [a, b, c]) checks only row 1; a non-`Success` state leaves the
        // holder's previous content untouched.
        when (val st = subscribeViewModel.state.value) {
            is ResourceState.Success -> {
                holder.bindOffering(products[position], position == st.data.first, position)
            }
            else -> {}
        }
    }
}
