/*
 * Feeds the offering cards of the subscription list from the view model's state. Each Success
 * state replaces the product list and the selected index, then redraws every row. Rows are created
 * with the view model and lifecycle owner bound in. On each bind, a row is marked selected when
 * its position equals the selected index, and its trial, price and discount text is filled from
 * the product.
 */
package audio.anyplay.features.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.databinding.ItemSubscribeV2Binding
import audio.anyplay.domain.subscriptions.Product
import audio.anyplay.domain.subscriptions.toPrice
import audio.anyplay.domain.subscriptions.toPriceThen

import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView

import java.time.Period

class SubscribeV2Adapter(
    private val subscribeViewModel: SubscribeViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<SubscribeV2Adapter.SubscribeViewHolder>() {

    /**
     * Empty until the first Success state arrives, so the list shows no rows before loading
     * completes.
     */
    private var products: List<Product> = emptyList()
    private var selectedProductIndex: Int = 0

    init {
        // Registered at construction, so the adapter receives state as soon as it exists,
        // including any value the LiveData already holds.
        subscribeViewModel.state.observe(lifecycleOwner) {
            if (it is ResourceState.Success) {
                products = it.data.second
                selectedProductIndex = it.data.first.toInt()
                // Every Success redraws all rows, since the selection can move as well as the list
                // changing.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscribeViewHolder {
        val itemBinding = ItemSubscribeV2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each row's layout gets the view model and the lifecycle owner, so its binding
        // expressions can read the view model's LiveData.
        itemBinding.vm = subscribeViewModel
        itemBinding.lifecycleOwner = lifecycleOwner
        return SubscribeViewHolder(itemBinding)
    }

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: SubscribeViewHolder, position: Int) {
        // The selection is read again from the current state value rather than from
        // selectedProductIndex, while the product comes from the stored list.
        if (subscribeViewModel.state.value is ResourceState.Success) {
            (subscribeViewModel.state.value as? ResourceState.Success)?.data?.let {
                holder.bindOffering(products[position], position == it.first.toInt())
            }
        }
    }

    class SubscribeViewHolder(private val viewBinding: ItemSubscribeV2Binding ) : RecyclerView.ViewHolder(viewBinding.root) {

        private val checkBox: MaterialRadioButton = viewBinding.checkbox
        private val sevenDaysTrial: MaterialTextView = viewBinding.sevenDaysTrial
        private val thenPay: MaterialTextView = viewBinding.thenPay
        private val anyplayDiscount: MaterialTextView = viewBinding.anyplayDiscount

        fun bindOffering(product: Product, isSelected: Boolean) {
            viewBinding.product = product
            itemView.isSelected = isSelected
            checkBox.isChecked = isSelected
            sevenDaysTrial.isSelected = isSelected
            thenPay.isSelected = isSelected
            // Trial days come from parsing trialPeriod as an ISO-8601 period: "P7D" and "P1W" both
            // give 7, while "P1M" gives 0 because only the days part is read. Blank or unparsable
            // text falls back to 0.
            sevenDaysTrial.text = itemView.context.getString(R.string.subscribe_7_day_trial, try { Period.parse(product.trialPeriod).days } catch (e: Exception) { 0 })
            // Without a trial, the trial line is removed from the layout and the price uses the
            // plain format; with a trial, the price uses the format shown after the trial ends.
            if (product.trialPeriod.isBlank()) {
                sevenDaysTrial.visibility = View.GONE
                thenPay.text = product.extra.packageType.toPrice(itemView.context, product.formattedPrice)
            } else {
                sevenDaysTrial.visibility = View.VISIBLE
                thenPay.text = product.extra.packageType.toPriceThen(itemView.context, product.formattedPrice)
            }
            // The discount is shown truncated to a whole number, so 33.7 becomes 33. INVISIBLE
            // rather than GONE keeps the label's space in the layout when there is no discount.
            anyplayDiscount.text = itemView.context.getString(R.string.subscribe_save_discount, product.discount.toLong())
            anyplayDiscount.visibility = if (product.discount > 0.0) View.VISIBLE else View.INVISIBLE
            // Applies the new product binding at once, so a recycled row does not briefly show the
            // previous product's values.
            viewBinding.executePendingBindings()
        }
    }
}
