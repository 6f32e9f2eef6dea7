/*
 * Shows the "For you" screen as scrollable tabs in a ViewPager. The tab adapter is seeded with the
 * session's saved title id. On every resume it installs the screen's toolbar as the activity's
 * action bar, which makes the fragment's options menu appear. Selecting settings from that menu
 * navigates to the settings screen.
 */
package audio.anyplay.features.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgMyForYouBinding
import audio.anyplay.features.shared.UserSessionFragment
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForYouFragment : UserSessionFragment() {

    /**
     * Set in onCreateView. Every access uses safe calls, so calls made without a view do nothing.
     */
    private var viewBinding: FgMyForYouBinding? = null

    private val forYouViewModel: ForYouViewModel by viewModel()
    /**
     * Lazily hands the base class the same instance that Koin supplies for `forYouViewModel`.
     */
    override val baseViewModel: BaseViewModel by lazy { forYouViewModel }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return FgMyForYouBinding.inflate(inflater, container, false).apply {
            // Ties binding observers to the view's lifecycle, so LiveData updates stop when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            vm = forYouViewModel
        }.also { viewBinding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTabs()
    }

    override fun onResume() {
        super.onResume()

        // The action bar is only replaced when the host is an AppCompatActivity; any other host
        // gets neither the toolbar nor the menu.
        requireActivity().let { activity ->
            if (activity is AppCompatActivity) {
                viewBinding?.dummyToolbar?.cmnToolbar?.title = getString(R.string.cmn_for_you)
                activity.setSupportActionBar(viewBinding?.dummyToolbar?.cmnToolbar)
                @Suppress("DEPRECATION")
                setHasOptionsMenu(true)
            }
        }
    }

    private fun setupTabs() {
        val adapter = ForYouTabsAdapter(
            requireContext(),
            childFragmentManager,
            (sessionManager.savedTitleId()) ?: 0
        )

        viewBinding?.forYouTabPages?.adapter = adapter
        // Creates one tab per adapter page, using the adapter's page titles.
        viewBinding?.forYouTabs?.setupWithViewPager(viewBinding?.forYouTabPages)
        viewBinding?.forYouTabs?.tabMode = TabLayout.MODE_SCROLLABLE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.for_you_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> {
                val action = ForYouFragmentDirections.openSettingsFragment()
                navController.navigate(action)
                return true
            }
        }
        // Items other than settings are handed to the superclass.
        return super.onOptionsItemSelected(item)
    }
}
