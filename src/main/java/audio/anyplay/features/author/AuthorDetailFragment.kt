/*
 * Shows an author's details above a paged list of their audiobooks. onCreateView binds the layout
 * to a view model built from the navigation arguments, and onViewCreated then sets up the toolbar
 * and the observers. Pages of books flow into the adapter, author data drives the app bar, and
 * screen actions appear as snackbars. viewBinding exists only between onCreateView and
 * onDestroyView, so every use goes through a null-safe call.
 */
package audio.anyplay.features.author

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
import audio.anyplay.databinding.FgAuthorDetailBinding
import audio.anyplay.features.shared.UserSessionFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AuthorDetailFragment: UserSessionFragment() {

    private var viewBinding: FgAuthorDetailBinding? = null
    /**
     * Lazy because properties initialise in declaration order, and an eager read here would run
     * before the authorViewModel delegate below exists.
     */
    override val baseViewModel: BaseViewModel by lazy { authorViewModel }

    private val args: AuthorDetailFragmentArgs by navArgs()
    /**
     * Koin passes the author id and title to the view model's definition when the view model is
     * first created.
     */
    private val authorViewModel: AuthorDetailViewModel by viewModel { parametersOf(args.authorId, args.title) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FgAuthorDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = authorViewModel
        }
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
        // Returns null when the activity has no view with that id, and then the message is not
        // shown.
        return requireActivity().findViewById<View>(R.id.mainCoordinator)
    }
    private fun setObservers() {
        val adapter = AuthorBooksPagingAdapter(authorViewModel, this@AuthorDetailFragment.viewLifecycleOwner)
        viewBinding?.adapter = adapter
        // The binding's pull only drops the cached books; the list then reloads them from the server.
        viewBinding?.executePendingBindings()
        // Reloads the author record and invalidates the paging source, so the book list restarts
        // from its first page.
        viewBinding?.authorAudioBooksSwipeRefresh?.setOnRefreshListener { authorViewModel.getAuthor(args.authorId); adapter.refresh() }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when a newer PagingData arrives, and
            // the collection stops when the view's lifecycle ends.
            authorViewModel.audiobooksPages.collectLatest { adapter.submitData(it) }
        }

        authorViewModel.action.observe(viewLifecycleOwner) {
            if(it is AuthorDetailViewModel.ScreenAction.ShowMessage) {
                parentCoordinatorLayout()?.let { coordinatorLayout ->
                    Snackbar.make(
                        coordinatorLayout,
                        it.msgResId,
                        Snackbar.LENGTH_LONG
                    ).show()
                }

            }
        }
        
        // The app bar is only expanded when the author has an avatar to show
        authorViewModel.author.observe(viewLifecycleOwner) { 
            viewBinding?.collapsingAuthorAppBar?.setExpanded(it?.avatarUrl != null)
        }
    }

    private fun setToolbar() {
        val activity = requireActivity()
        if(activity is AppCompatActivity) {
            activity.setSupportActionBar(viewBinding?.authorToolbar)
            setHasOptionsMenu(true)
            viewBinding?.authorToolbar?.let {
                // Ties the toolbar's title and up button to the current navigation destination.
                it.setupWithNavController(navController)
            }
        }
    }
}
