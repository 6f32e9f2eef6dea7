/*
 * Shows the downloads list, optionally under a toolbar, and opens a bottom sheet dialog when the
 * shared menu view model reports a context menu action. The data-bound layout uses the download
 * view model. Once the view exists, the toolbar's visibility comes from the navigation arguments,
 * the toolbar becomes the action bar linked to the nav controller, and the list starts observing
 * download state. Each successful state installs a new adapter that holds both view models. Menu
 * actions are observed from resume until pause.
 */
package audio.anyplay.features.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.observe
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.databinding.FgDownloadBinding
import audio.anyplay.features.shared.UserSessionFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DownloadFragment: UserSessionFragment() {
    companion object {
        /**
         * Must match the key read by DownloadFragmentArgs.fromBundle, so the flag set by
         * newInstance reaches args.showToolbar.
         */
        private const val SHOW_TOOLBAR = "showToolbar"

        @JvmStatic
        fun newInstance(showToolbar: Boolean): DownloadFragment {
            return DownloadFragment().apply {
                arguments = bundleOf(SHOW_TOOLBAR to showToolbar)
            }
        }
    }

    private val downloadViewModel: DownloadViewModel by viewModel()
    /**
     * Koin scopes this to the activity, so its menu actions are shared beyond this fragment,
     * unlike the fragment-scoped download view model.
     */
    private val bottomSheetMenuViewModel by sharedViewModel<BottomSheetMenuViewModel>()

    override val baseViewModel: BaseViewModel by lazy { downloadViewModel }

    private val args: DownloadFragmentArgs by navArgs()

    private var viewBinding: FgDownloadBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FgDownloadBinding.inflate(inflater, container, false)
            .apply {
                // Lets LiveData expressions in the layout update while the view is alive.
                lifecycleOwner = viewLifecycleOwner
                vm = downloadViewModel
            }

        // Not null here because it was assigned just above.
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.toolbar?.cmnToolbar?.let {
            if (args.showToolbar) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        (requireActivity() as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(viewBinding?.toolbar?.cmnToolbar)
            setHasOptionsMenu(true)
            viewBinding?.toolbar?.cmnToolbar?.setupWithNavController(navController)
        }

        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()

        setObservers()
    }

    override fun onPause() {
        super.onPause()

        // Paired with setObservers in onResume. Without this removal, each resume would add
        // another observer, and one context menu event could navigate more than once.
        bottomSheetMenuViewModel.menuAction.removeObservers(viewLifecycleOwner)
    }

    private fun setupRecyclerView() {
        viewBinding?.downloads?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        setupDownloadedList()
    }

    private fun setupDownloadedList() {
        // States other than Success leave the current adapter in place. Each Success replaces the
        // adapter and rebinds every row.
        downloadViewModel.downloadState.observe(viewLifecycleOwner) { state ->
            if (state is ResourceState.Success) {
                viewBinding?.downloads?.apply {
                    adapter = DownloadAdapter(
                        data = state.data,
                        downloadViewModel = downloadViewModel,
                        bottomSheetMenuViewModel = bottomSheetMenuViewModel,
                        lifecycleOwner = viewLifecycleOwner
                    ).apply {
                        // RecyclerView waits to restore saved scroll position until the adapter
                        // has items.
                        stateRestorationPolicy =
                            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    }
                }
            }
        }
    }

    private fun setObservers() {
        bottomSheetMenuViewModel.menuAction.observe(viewLifecycleOwner) { event ->
            when (event) {
                is BottomSheetMenuViewModel.ScreenAction.ContextMenu -> {
                    val action = DownloadFragmentDirections.openDownloadBottomSheetDialog()
                    navController.navigate(action)
                }

                is BottomSheetMenuViewModel.ScreenAction.ContextMenuNetworkError -> {
                }
            }
        }
    }
}
