/*
 * Shows one tag's audiobooks. onCreateView inflates the binding and attaches the view model, which
 * Koin builds from the navigation arguments tagId and title. onViewCreated sets up the toolbar and
 * then the observers, both of which read viewBinding. setObservers streams the view model's pages
 * into a paging adapter for as long as the view lives. It also turns ShowMessage actions into
 * snackbars and collapses the app bar whenever the category arrives.
 */
package audio.anyplay.features.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgTagDetailBinding
import audio.anyplay.features.shared.UserSessionFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TagDetailFragment : UserSessionFragment() {

    /**
     * The lazy delegate defers resolving authorViewModel until first use, when the arguments can
     * be read.
     */
    override val baseViewModel: BaseViewModel by lazy { authorViewModel }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = FgTagDetailBinding.inflate(inflater, container, false)
        fragmentBinding.apply {
            // The view's owner is used rather than the fragment, so bindings stop when the view is
            // destroyed while the fragment sits on the back stack.
            lifecycleOwner = viewLifecycleOwner
            vm = authorViewModel
        }
        viewBinding = fragmentBinding
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must follow onCreateView, because a null viewBinding would leave the toolbar unset.
        setToolbar()
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }

    private var viewBinding: FgTagDetailBinding? = null
    private val args: TagDetailFragmentArgs by navArgs()
    private val authorViewModel: TagDetailViewModel by viewModel {
        // The order of these arguments is the order the view model's factory receives them.
        parametersOf(
            args.tagId,
            args.title
        )
    }


    private fun parentCoordinatorLayout(): View? {
        // This returns null when the activity has no view with this id, and the snackbar is then
        // skipped.
        return requireActivity().findViewById(R.id.mainCoordinator)
    }

    private fun setObservers() {

        // A new adapter is made for each view, bound to that view's lifecycle.
        val authorDetailAdapter = TagBooksPagingAdapter(authorViewModel, viewLifecycleOwner)

        viewBinding?.adapter = authorDetailAdapter
        // The binding's pull only drops the cached books; the list then reloads them from the server.
        viewBinding?.executePendingBindings()
        // A swipe fetches the tag's category again and reloads the list from its first page.
        viewBinding?.authorAudioBooksSwipeRefresh?.setOnRefreshListener { authorViewModel.getCategory(args.tagId); authorDetailAdapter.refresh() }

        // The collection is cancelled in onDestroyView, and collectLatest abandons an unfinished
        // submitData when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            authorViewModel.audiobooksPages.collectLatest(authorDetailAdapter::submitData)
        }
        authorViewModel.action.observe(this.viewLifecycleOwner, { action ->
            when (action) {
                is TagDetailViewModel.ScreenAction.ShowMessage -> {
                    parentCoordinatorLayout()?.let {
                        Snackbar.make(it, action.msgResId, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        })

        // Every emission collapses the app bar, including repeated ones.
        authorViewModel.category
            .observe(viewLifecycleOwner, { t ->
                viewBinding?.collapsingAuthorAppBar?.setExpanded(false)
            })
    }

    private fun setToolbar() {
        val activityActivity = requireActivity()
        // Any other activity type gets no support action bar.
        if (activityActivity is AppCompatActivity) {
            activityActivity.setSupportActionBar(viewBinding?.authorToolbar)
            setHasOptionsMenu(true)
            viewBinding?.authorToolbar?.let {
                // The toolbar's title and up button then follow the navigation controller.
                it.setupWithNavController(navController)
            }
        }
    }
}
