/*
 * Shows the subscription offerings screen: it binds the shared SubscribeViewModel into the layout,
 * asks it to load offerings, and hands the same view model to SubscribeV1Adapter for the
 * horizontal offerings list. Each Success state relabels the continue button by whether the
 * selected product has a trial. ShowAlert actions appear as a snackbar, and the close button hands
 * control back to the view model.
 */
package audio.anyplay.features.subscription

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.extensions.hideSoftKeyboard
import audio.anyplay.databinding.FgSubscribeV1Binding
import audio.anyplay.features.shared.UserSessionFragment

import com.google.android.material.snackbar.Snackbar

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SubscribeV1Fragment : UserSessionFragment() {

    /**
     * Koin scopes this view model to the host activity, so other screens of the same flow share
     * its instance and state.
     */
    private val subscribeViewModel by sharedViewModel<SubscribeViewModel>()
    /**
     * Exposes that same instance to UserSessionFragment, resolved lazily on first use.
     */
    override val baseViewModel: BaseViewModel by lazy { subscribeViewModel }

    /**
     * Set in onCreateView; it is nullable, so every later access goes through safe calls.
     */
    private var viewBinding: FgSubscribeV1Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FgSubscribeV1Binding.inflate(inflater, container, false).also {
        // Lets the layout's LiveData-backed bindings follow the view lifecycle rather than the
        // fragment's lifecycle.
        it.lifecycleOwner = viewLifecycleOwner
        it.vm = subscribeViewModel
        it.activity = activity
        viewBinding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts before the adapter and observers are attached; results still reach them,
        // because LiveData replays its latest value to each new observer.
        subscribeViewModel.getAvailableOfferings()

        viewBinding?.offeringsList?.adapter = SubscribeV1Adapter(subscribeViewModel, viewLifecycleOwner)
        setObservables()
        setListeners()

        // Centers the items when they all fit in the list's width
        viewBinding?.offeringsList?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Width and margin are read as pixel dimensions and truncated to Int on every
                // offset pass.
                val itemWidth = resources.getDimension(R.dimen.subscribe_item_v1_width).toInt()
                val itemMargin = resources.getDimension(R.dimen.subscribe_item_v1_margin).toInt()

                // When the items plus one margin each are narrower than the list, the leftover
                // width is split to center them. For example, with 3 items of 100px, 10px margins
                // and a 400px list, 330 < 400, so the first item gets (400 - 300 - 30) / 2 = 35px
                // on its left and the others get 10px.
                if (state.itemCount*itemWidth + state.itemCount*itemMargin < parent.measuredWidth) {
                    val margin = (parent.measuredWidth - (itemWidth*state.itemCount) - (state.itemCount*itemMargin)) / 2
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = margin
                    } else {
                        outRect.left = itemMargin
                    }
                } else {
                    // Otherwise the list scrolls, so the first item sits flush and each later item
                    // gets only the margin.
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.left = itemMargin
                    } else {
                        outRect.left = 0
                    }
                }
            }
        })

        viewBinding?.logoGuideline?.hideSoftKeyboard()
    }

    private fun setObservables() {
        subscribeViewModel.state.observe(viewLifecycleOwner) {
            if (it is ResourceState.Success) {
                // The pair's first value is the selected index into the product list held in
                // second. A blank trialPeriod means there is no free trial, so the button offers a
                // plain subscription.
                if (it.data.second[it.data.first.toInt()].trialPeriod.isBlank()) {
                    viewBinding?.continueSubscription?.text = getString(R.string.subscribe_v3_subscribe_now)
                } else {
                    viewBinding?.continueSubscription?.text = getString(R.string.subscribe_try_it_free)
                }
            }
        }
        subscribeViewModel.action.observe(viewLifecycleOwner) {
            when (it) {
                is SubscribeViewModel.ScreenAction.ShowAlert -> {
                    // Snackbar needs an attached view, so an alert that arrives with no view is
                    // dropped; other actions are ignored here.
                    view?.let { view -> Snackbar.make(view, it.message, Snackbar.LENGTH_LONG).show() }
                }
                else -> {}
            }
        }
    }

    private fun setListeners() {
        viewBinding?.let { viewBinding ->
            viewBinding.closeOfferPremium?.setOnClickListener {
                subscribeViewModel.closeSubscribeScreen()
            }
        }
    }
}
