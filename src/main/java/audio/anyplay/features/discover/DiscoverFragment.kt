/*
 * Hosts the discover screen. It inflates its binding, gives the pager a DiscoverPagesAdapter,
 * links the tab strip to that pager with a title for each position, and sends clicks on the search
 * field to the search screen. The binding exists only between onCreateView and onDestroyView, so
 * code that touches views must run inside that window.
 */
package audio.anyplay.features.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import audio.anyplay.R
import audio.anyplay.databinding.FgDiscoverBinding
import audio.anyplay.features.search.SearchFragmentDirections
import com.google.android.material.tabs.TabLayoutMediator

class DiscoverFragment : Fragment() {
    /**
     * Nullable so onDestroyView can drop it, which leaves no view references while the fragment
     * outlives its view.
     */
    private var viewBinding: FgDiscoverBinding? = null
    /**
     * Lazy, so findNavController runs only on first use after the view exists, not when the
     * fragment is constructed.
     */
    private val navController: NavController by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.viewBinding = FgDiscoverBinding.inflate(inflater, container, false)
        return this.viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.run {
            // The adapter is built with this fragment, so its pages follow this fragment's
            // lifecycle. It is set before the mediator below because attach needs the pager to
            // already have an adapter.
            discoverPages?.adapter = DiscoverPagesAdapter(this@DiscoverFragment)
        }
        val discoverTabsVal = viewBinding?.discoverTabs
        val discoverPagesVal = viewBinding?.discoverPages
        if (discoverTabsVal != null && discoverPagesVal != null) {
            // The mediator asks for a title for each position: 0 to 2 get string resources and any
            // other position gets an empty label.
            TabLayoutMediator(discoverTabsVal, discoverPagesVal) { tab, position ->
                tab.text = when (position) {
                    0 -> getString(R.string.search_discover_fiction)
                    1 -> getString(R.string.search_discover_non_fiction)
                    2 -> getString(R.string.search_discovery_curators)
                    else -> ""
                }
            }.attach()
        }
        viewBinding?.discoverSearch?.setOnClickListener {
            navController.navigate(SearchFragmentDirections.openSearchFragment())
        }
        viewBinding?.discoverSearch?.requestFocus()
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }
}
