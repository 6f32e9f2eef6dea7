/*
 * Shows a header pager with its tab strip, filled by HeaderTabsAdapter. Once the view is set up,
 * it may ask its view model to open subscriptions when the session manager reports that the
 * preview-user banner should show.
 */
package audio.anyplay.features.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgFeedHeaderBinding
import audio.anyplay.features.shared.UserSessionFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HeaderFragment : UserSessionFragment() {

    private val headerViewModel: HeaderViewModel by viewModel()

    /**
     * Points the base class at the same instance Koin provides for headerViewModel.
     */
    override val baseViewModel: BaseViewModel by lazy {
        headerViewModel
    }

    private var viewBinding: FgFeedHeaderBinding? = null

    private var headerTabsAdapter: HeaderTabsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FgFeedHeaderBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()

        // lifecycleScope is tied to the fragment, so the check is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            if (sessionManager.showBannerForPreviewUser()) {
                headerViewModel.openSubscriptions()
            }
        }
    }

    /**
     * Uses childFragmentManager so the page fragments live inside this fragment;
     * setupWithViewPager then builds one tab per adapter page from getPageTitle.
     */
    private fun setupAdapter() {
        headerTabsAdapter = HeaderTabsAdapter(
            context = requireContext(),
            fragmentManager = childFragmentManager
        )
        viewBinding?.headerPages?.adapter = headerTabsAdapter
        viewBinding?.headerPages?.let { headerPages ->
            viewBinding?.headerTabs?.setupWithViewPager(headerPages)
        }
    }

}
