/*
 * Hosts the group list for one style. The style is read from the fragment arguments and passed to
 * Koin to build the view model. Once the view exists, the fragment attaches the adapter and
 * streams the view model's paging data into it for as long as the view lives. The arguments must
 * hold "style" before the view model is first touched, because building it reads args.
 */
package audio.anyplay.features.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgSearchDiscoveryPlaylistGroupsBinding
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.features.shared.UserSessionFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DiscoverPlaylistGroupsFragment : UserSessionFragment() {

    companion object {
        @JvmStatic
        fun newInstance(groupStyle: GroupStyle): DiscoverPlaylistGroupsFragment {
            return DiscoverPlaylistGroupsFragment().apply {
                // Writes the style in the same bundle form that navArgs reads back, so a fragment
                // made here behaves like one reached through navigation.
                arguments = DiscoverPlaylistGroupsFragmentArgs(groupStyle).toBundle()
            }
        }
    }

    /**
     * Parsed from the arguments bundle through fromBundle on first access, which throws if "style"
     * is absent.
     */
    private val args: DiscoverPlaylistGroupsFragmentArgs by navArgs()

    private var viewBinding: FgSearchDiscoveryPlaylistGroupsBinding? = null

    /**
     * Exposes the same instance as the base view model; lazy delays resolving it until it is first
     * asked for.
     */
    override val baseViewModel: BaseViewModel by lazy { discoverPlaylistGroupViewModel }
    /**
     * parametersOf passes the style to the view model definition, so each style gets a view model
     * built for it.
     */
    private val discoverPlaylistGroupViewModel: DiscoverPlaylistGroupViewModel by viewModel {
        parametersOf(args.style)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FgSearchDiscoveryPlaylistGroupsBinding.inflate(inflater, container, false).also {
            // Ties LiveData in the layout to the view lifecycle, so updates stop when the view is
            // destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            viewBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val discoverPlaylistGroupsAdapter = DiscoverPlaylistGroupsAdapter(
            discoverPlaylistGroupViewModel,
            viewLifecycleOwner
        )
        viewBinding?.playlistGroups?.adapter = discoverPlaylistGroupsAdapter
        // The collection runs in the view's lifecycle scope and is cancelled with the view.
        // collectLatest cancels a still-suspended submitData when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            discoverPlaylistGroupViewModel.groupsPages.collectLatest { pagingData ->
                discoverPlaylistGroupsAdapter.submitData(pagingData)
            }
        }
    }
}
