/*
 * Builds the subscription offerings screen from a data-binding layout that is bound to a
 * `SubscribeViewModel` shared with the host activity. Once the view exists, it asks the view model
 * for offerings and attaches a list adapter that reads the same view model. It turns `ShowAlert`
 * actions into snackbars and routes the close button back to the view model.
 */
package audio.anyplay.features.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.extensions.hideSoftKeyboard
import audio.anyplay.databinding.FgSubscribeV2Binding
import audio.anyplay.features.shared.UserSessionFragment
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SubscribeV2Fragment : UserSessionFragment() {
    /**
     * Lazy, so the delegate declared below is only read on first access rather than during
     * construction.
     */
    override val baseViewModel: BaseViewModel by lazy { subscribeViewModel }

    private var viewBinding: FgSubscribeV2Binding? = null

    /**
     * Koin's `sharedViewModel` returns the activity-scoped instance, so sibling fragments see the
     * same offerings and selection.
     */
    private val subscribeViewModel: SubscribeViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        viewBinding = FgSubscribeV2Binding.inflate(inflater, container, false)
        viewBinding?.let {
            it.vm = subscribeViewModel
            it.activity = activity
            // The view lifecycle owner stops binding observers when the view is destroyed, even if
            // the fragment instance lives on.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Offerings are requested before the adapter is attached; the adapter picks up the result
        // through the view model's observable state.
        subscribeViewModel.getAvailableOfferings()

        viewBinding?.offeringsList?.adapter = SubscribeV2Adapter(subscribeViewModel, viewLifecycleOwner)

        setObservables()
        setListeners()

        view.hideSoftKeyboard()
    }

    private fun setObservables() {
        // Only `ShowAlert` is handled here; any other action type is ignored by this observer.
        subscribeViewModel.action.observe(viewLifecycleOwner, { action ->
            if (action is SubscribeViewModel.ScreenAction.ShowAlert) {
                view?.let { Snackbar.make(it, action.message, Snackbar.LENGTH_LONG).show() }
            }
        })
    }

    private fun setListeners() {
        viewBinding?.let { viewBnd ->
            viewBnd.closeOfferPremium.setOnClickListener { subscribeViewModel.closeSubscribeScreen() }
        }
    }
}
