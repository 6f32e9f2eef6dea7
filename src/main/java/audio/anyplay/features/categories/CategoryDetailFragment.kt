/*
 * Shows one category's detail screen: a collapsing toolbar header above a paged list of its
 * audiobooks. The view model is built from the navigation arguments, and the view binding is held
 * only between onCreateView and onDestroyView. Once the view exists, setToolbar ties the toolbar
 * to navigation. setObservers then connects the adapter to the paged flow, swipe-to-refresh,
 * snackbar messages and the category.
 */
package audio.anyplay.features.categories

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
import audio.anyplay.databinding.FgCategoryDetailBinding
import audio.anyplay.features.shared.UserSessionFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CategoryDetailFragment : UserSessionFragment() {

    private var viewBinding: FgCategoryDetailBinding? = null
    private val args: CategoryDetailFragmentArgs by navArgs()
    /**
     * Koin builds the view model with the category id and title from the navigation arguments.
     */
    private val authorViewModel: CategoryDetailViewModel by viewModel { parametersOf(args.categoryId, args.title) }
    /**
     * The base fragment gets this same view model instance.
     */
    override val baseViewModel: BaseViewModel by lazy { authorViewModel }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FgCategoryDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = (authorViewModel)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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

    private fun parentCoordinatorLayout(): View? {
        // Null when the activity's layout has no mainCoordinator; any message is then dropped.
        return requireActivity().findViewById<View?>(R.id.mainCoordinator)
    }

    private fun setObservers() {
        val booksListAdapter = CategoryBooksPagingAdapter(authorViewModel, viewLifecycleOwner)
        viewBinding?.adapter = booksListAdapter
        // The binding's pull only drops the cached books; the list then reloads them from the server.
        viewBinding?.executePendingBindings()
        // A pull reloads the category and restarts paging from the first page.
        viewBinding?.authorAudioBooksSwipeRefresh?.setOnRefreshListener { authorViewModel.getCategory(args.categoryId); booksListAdapter.refresh() }
        // Tied to the view's lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the suspended submitData of the previous PagingData when a new
            // one arrives.
            authorViewModel.audiobooksPages.collectLatest {
                booksListAdapter.submitData(it)
            }
        }

        authorViewModel.action.observe(viewLifecycleOwner) {
            when (it) {
                is CategoryDetailViewModel.ScreenAction.ShowMessage -> {
                    parentCoordinatorLayout()?.let { view ->
                        Snackbar.make(view, it.msgResId, Snackbar.LENGTH_LONG)
                        .show()
                    }
                }
            }
        }

        authorViewModel.category.observe(viewLifecycleOwner) {
            // Every category emission, including the first, collapses the app bar.
            viewBinding?.collapsingAuthorAppBar?.setExpanded(false)
        }
    }

    private fun setToolbar() {
        val activity = requireActivity()
        // setSupportActionBar exists only on AppCompatActivity, so under any other host the
        // toolbar is left unset.
        if (activity is AppCompatActivity) {
            activity.setSupportActionBar(viewBinding?.authorToolbar)
            setHasOptionsMenu(true)
            viewBinding?.authorToolbar?.setupWithNavController(navController)
        }
    }
}
