/*
 * Shows a tab strip over a paged view for one header section: newInstance writes the section's
 * name into the arguments bundle, navArgs reads it back as a string, and setupAdapter hands it to
 * BrowseTabsAdapter. onCreateView must run before onViewCreated, because setupAdapter reads the
 * binding that onCreateView stores.
 */
package audio.anyplay.features.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import audio.anyplay.databinding.FgAudiobooksBrowseBinding

class AudiobooksBrowseFragment : Fragment() {
    /**
     * Lazy: the first access parses the fragment's arguments and throws if headerSection is
     * missing or null.
     */
    private val args: AudiobooksBrowseFragmentArgs by navArgs()
    private var viewBinding: FgAudiobooksBrowseBinding? = null
    private var browseTabsAdapter: BrowseTabsAdapter? = null

    companion object {
        fun newInstance(headerSection: HeaderSection): AudiobooksBrowseFragment {
            val fragment = AudiobooksBrowseFragment()
            fragment.arguments = AudiobooksBrowseFragmentArgs(headerSection.name).toBundle()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FgAudiobooksBrowseBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }

    private fun setupAdapter() {
        // childFragmentManager ties the page fragments to this fragment's lifecycle.
        browseTabsAdapter = BrowseTabsAdapter(requireContext(), childFragmentManager, args.headerSection)
        viewBinding?.browsePages?.adapter = browseTabsAdapter
        viewBinding?.let { it.browsePages?.let { it1 -> it.browseTabs?.setupWithViewPager(it1) } }
    }
}
