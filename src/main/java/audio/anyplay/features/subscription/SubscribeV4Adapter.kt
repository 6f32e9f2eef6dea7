/*
 * Lists the subscription products as selectable cards, each showing its trial, price and discount.
 * In init the adapter observes the view model's state itself, and on each Success it copies the
 * product list and rebinds every row. When bound, each card reads its selected flag from the
 * current state value and passes it to the view holder. The view holder then fills in the texts
 * and visibility from the Product.
 */
package audio.anyplay.features.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.databinding.ItemSubscribeV4Binding
import audio.anyplay.domain.subscriptions.Product
import audio.anyplay.domain.subscriptions.toPriceThen
import audio.anyplay.domain.subscriptions.toPriceV4
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import java.time.Period

class SubscribeV4Adapter(private val subscribeViewModel: SubscribeViewModel,
                         private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<SubscribeV4Adapter.SubscribeViewHolder>() {

    private var products: List<Product> = emptyList()
    private var selectedProductIndex: Int = 0

    init {
        // Observation is tied to the given lifecycleOwner, so updates stop when that owner is
        // destroyed.
        subscribeViewModel.state.observe(lifecycleOwner) { state ->
            when (state) {
                is ResourceState.Success -> {
                    products = state.data.second
                    selectedProductIndex = state.data.first
                    // Rebinds every row, because both the list and the selection may have changed.
                    notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscribeViewHolder {
        val viewBinding = ItemSubscribeV4Binding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            vm = subscribeViewModel
            lifecycleOwner = this@SubscribeV4Adapter.lifecycleOwner
        }
        return SubscribeViewHolder(viewBinding)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: SubscribeViewHolder, position: Int) {
        // Selection comes from the live state's index rather than a stored field. While the state
        // is not Success, the holder keeps its old content.
        when(val value = subscribeViewModel.state.value) {
            is ResourceState.Success -> holder.bindOffering(products[position], position == value.data.first)
            else -> {}
        }
    }

    class SubscribeViewHolder(private val viewBinding: ItemSubscribeV4Binding) : RecyclerView.ViewHolder(viewBinding.root) {
        private val checkBox: MaterialRadioButton = viewBinding.checkbox
        private val sevenDaysTrial: MaterialTextView = viewBinding.sevenDaysTrial
        private val thenPay: MaterialTextView = viewBinding.thenPay
        private val discount: MaterialTextView = viewBinding.anyplayDiscount

        fun bindOffering(product: Product, isSelected: Boolean) {
            viewBinding.product = product
            // The selected flag is set on the card and on each text view so that state-dependent
            // drawables and colors can switch.
            itemView.isSelected = isSelected
            checkBox.isChecked = isSelected

            sevenDaysTrial.isSelected = isSelected
            thenPay.isSelected = isSelected
            discount.isSelected = isSelected


            try {
                // "P7D" fills in 7. A trial period that is blank or not ISO-8601 throws, and the
                // text falls back to 0.
                sevenDaysTrial.text = itemView.context.getString(R.string.subscribe_7_day_trial, Period.parse(product.trialPeriod).days)
            } catch(e: Exception) {
                sevenDaysTrial.text = itemView.context.getString(R.string.subscribe_7_day_trial, 0)
            }
            // The trial line shows only when a period is given and the trial is available, and
            // this also picks which price format is used.
            if (product.trialPeriod.isNotBlank() && product.trialAvailable) {
                sevenDaysTrial.visibility = View.VISIBLE
                thenPay.text = product.extra.packageType.toPriceThen(itemView.context, product.formattedPrice)
            } else {
                sevenDaysTrial.visibility = View.GONE
                thenPay.text = product.extra.packageType.toPriceV4(itemView.context, product.formattedPrice)
            }

            discount.text = itemView.context.getString(R.string.subscribe_v4_off, product.discount.toLong())
            // A discount of zero or less hides the badge.
            discount.visibility = if (product.discount > 0) View.VISIBLE else View.GONE

            // Applies the bindings right away, so a recycled row does not briefly show the
            // previous product.
            viewBinding.executePendingBindings()
        }
    }

}
