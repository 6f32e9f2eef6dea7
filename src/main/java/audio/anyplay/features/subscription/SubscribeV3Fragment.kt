/*
 * Shows the subscription offer screen and keeps it in step with a view model that is shared
 * through the host activity's Koin scope. onCreateView inflates and binds the layout, then
 * onViewCreated requests the offerings, attaches the list adapter, registers the observers and
 * listeners, and adds an item decoration that centres a short list. Each Success state carries a
 * pair of the selected index and the product list, which decides the continue button's label. The
 * binding lives only between onCreateView and onDestroyView, so every later access goes through a
 * null-safe call.
 */
package audio.anyplay.features.subscription

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.extensions.hideSoftKeyboard
import audio.anyplay.databinding.FgSubscribeV3Binding
import audio.anyplay.domain.subscriptions.Product
import audio.anyplay.features.shared.UserSessionFragment
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.time.Period

class SubscribeV3Fragment : UserSessionFragment() {

    private var viewBinding: FgSubscribeV3Binding? = null
    private val subscribeViewModel by sharedViewModel<SubscribeViewModel>()

    override val baseViewModel: BaseViewModel by lazy { subscribeViewModel }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FgSubscribeV3Binding.inflate(inflater, container, false).apply {
            vm = subscribeViewModel
            activity = this@SubscribeV3Fragment.activity
            lifecycleOwner = this@SubscribeV3Fragment.viewLifecycleOwner
        }
        // The binding was assigned just above, so the non-null assertion cannot fail here.
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone, so that callbacks still running afterwards hit
        // null and do nothing.
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so offerings are requested again whenever the view is
        // rebuilt.
        subscribeViewModel.getAvailableOfferings()
        viewBinding?.offeringsList?.adapter = SubscribeV3Adapter(subscribeViewModel, viewLifecycleOwner)

        setObservables()
        setListeners()
        // This is the default label until the first Success state replaces it.
        viewBinding?.continueSubscription?.text = HtmlCompat.fromHtml(getString(R.string.subscribe_v3_try_free), HtmlCompat.FROM_HTML_MODE_LEGACY)
        viewBinding?.offeringsList?.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val itemWidth: Int = resources.getDimension(R.dimen.subscribe_item_v3_width).toInt()
                val itemMargin: Int = resources.getDimension(R.dimen.subscribe_item_v1_margin).toInt()
                // Only when all items plus one margin each fit inside the list is the leftover
                // space split. For example, 3 items of 100 px with 10 px margins in a 400 px list
                // need 330 px, which leaves 70, so the first item is offset by 35.
                if ((state.itemCount * itemWidth) + (state.itemCount * itemMargin) < parent.measuredWidth) {
                    val remainingSpace = (parent.measuredWidth - (itemWidth * state.itemCount) - (state.itemCount * itemMargin))
                    val left = remainingSpace / 2
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = left
                    } else {
                        outRect.left = itemMargin
                    }
                } else {
                    // When the items do not fit, the first item sits flush and each later one gets
                    // the margin.
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.left = itemMargin
                    } else {
                        outRect.left = 0
                    }
                }
            }
        })
        view.hideSoftKeyboard()
    }

    private fun setObservables() {
        subscribeViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResourceState.Success -> {
                   // data.first must be a valid index into data.second, or this lookup throws.
                   val product = state.data.second[state.data.first]
                    // Brings the selected product into view each time the state changes.
                    viewBinding?.offeringsList?.layoutManager?.scrollToPosition(state.data.first)
                    if (product.trialPeriod.isBlank()) {
                        viewBinding?.continueSubscription?.text = HtmlCompat.fromHtml(getString(R.string.subscribe_v3_subscribe_now), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else {
                        try {
                            // Expects an ISO-8601 period. "P7D" gives 7, but only the days field
                            // is read, so "P1M" yields 0.
                            val period = Period.parse(product.trialPeriod)
                            val days = period.days.toString()
                            viewBinding?.continueSubscription?.text = HtmlCompat.fromHtml(getString(R.string.subscribe_v3_try_free) + "<br/>" + getString(R.string.subscribe_v3_your_plan_start, days), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        } catch(e: Exception) {
                            viewBinding?.continueSubscription?.text = HtmlCompat.fromHtml(getString(R.string.subscribe_v3_subscribe_now), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }
                    }
                }
                else -> {}
            }
        }

        subscribeViewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is SubscribeViewModel.ScreenAction.ShowAlert -> view?.let { Snackbar.make(it, action.message, Snackbar.LENGTH_LONG).show() }
            }
        }
    }

    private fun setListeners() {
        viewBinding?.closeOfferPremium?.setOnClickListener {
            subscribeViewModel.closeSubscribeScreen()
        }

        // Runs on every scroll change of the view tree, so the check must stay cheap.
        viewBinding?.subScrollable?.viewTreeObserver?.addOnScrollChangedListener {
            viewBinding?.subScrollable?.let { scroll ->
                // Hide the "more content" hint once scrolled past 70% of the bottom edge
                val h = scroll.bottom * 0.7
                // With a bottom edge at 1000 px, the hint hides from scrollY 700 onward and
                // reappears below that.
                if (scroll.scrollY.toDouble() >= h) {
                    viewBinding?.moreContent?.visibility = View.GONE
                } else {
                    viewBinding?.moreContent?.visibility = View.VISIBLE
                }
            }
        }
    }

}
